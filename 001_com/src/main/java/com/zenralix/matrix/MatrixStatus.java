package com.zenralix.matrix;

import android.content.Context;

import prefs.PrefsManager;

/**
 * Whether the matrix may run: switched on once the user consents, kept in the "matrix" page.
 */
public class MatrixStatus {

    public static boolean isEnabled(Context context) {
        return PrefsManager.get(context).get("matrix").getBoolean("enabled", false);
    }

    public static void setEnabled(Context context, boolean enabled) {
        PrefsManager.get(context).get("matrix").edit().putBoolean("enabled", enabled).apply();
    }
}
