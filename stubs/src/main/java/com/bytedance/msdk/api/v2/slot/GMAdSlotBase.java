// Stand-in for the mediation SDK's ad slot (not rebuilt): the size asked for, in pixels (0: the ad's own).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBase {
    private int width;
    private int height;

    public GMAdSlotBase setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
