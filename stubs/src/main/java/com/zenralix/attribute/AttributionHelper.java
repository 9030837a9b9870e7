// Stand-in for the attribution SDK: no attribution service runs here; it keeps that it was started.
package com.zenralix.attribute;

public final class AttributionHelper {

    private static boolean started;
    private static int permissionResults;

    /** Starts attribution once the user has consented. */
    public static void n() {
        started = true;
    }

    /** Told when the permission screen returns; attribution that waits for permissions may go on. */
    public static void onPermissionResult() {
        permissionResults++;
    }

    public static int getPermissionResults() {
        return permissionResults;
    }

    public static boolean isStarted() {
        return started;
    }
}
