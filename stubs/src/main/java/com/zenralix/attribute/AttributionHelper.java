// Stand-in for the attribution SDK: no attribution service runs here; it keeps that it was started.
package com.zenralix.attribute;

public final class AttributionHelper {

    private static boolean started;

    /** Starts attribution once the user has consented. */
    public static void n() {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
