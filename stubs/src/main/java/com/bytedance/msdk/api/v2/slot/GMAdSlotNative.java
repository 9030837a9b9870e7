// Stand-in for the mediation SDK's native slot (not rebuilt): rendered by the network (express) or by the app.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative extends GMAdSlotBase {
    public final boolean expressRender;

    public GMAdSlotNative(boolean expressRender) {
        this.expressRender = expressRender;
    }
}
