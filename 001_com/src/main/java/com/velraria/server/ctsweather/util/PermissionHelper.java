/*
 * Checks runtime permissions through ContextCompat. It can tell whether any of a set is missing
 * and which ones are, and whether a permission request's results were all granted; each check goes
 * through isDenied.
 */
package com.velraria.server.ctsweather.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    /** True when any of the permissions is not granted. */
    public static boolean lacksPermissions(Context context, String... permissions) {
        // Stops at the first denied permission; an empty list gives false.
        for (String permission : permissions) {
            if (isDenied(context, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty results array gives true, so a caller that needs a real grant must also check its
     * length.
     */
    public static boolean isAllGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The permissions not granted yet, or null when all are. */
    public static String[] getUngrantedPermissions(Context context, String[] permissions) {
        List<String> ungranted = new ArrayList<>();
        for (String permission : permissions) {
            if (isDenied(context, permission)) {
                ungranted.add(permission);
            }
        }
        // Null rather than an empty array, so callers test for null to learn that nothing is left
        // to request.
        return ungranted.isEmpty() ? null : ungranted.toArray(new String[0]);
    }

    public static boolean isDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }
}
