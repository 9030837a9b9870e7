package com.zenralix.matrix;

import android.content.Context;

import prefs.PrefsManager;

/**
 * The matrix module's device values, kept in its "matrix" page.
 */
public class c {

    /** The install's unique id, given when the matrix starts. */
    public static String d(Context context) {
        return PrefsManager.get(context).get("matrix").getString("unique_id", "");
    }

    /** The user dimension the server gave this install. */
    public static String e(Context context) {
        return PrefsManager.get(context).get("matrix").getString("user_dimen", "");
    }

    /** Whether the Android id may not be read. */
    public static boolean g(Context context) {
        return PrefsManager.get(context).get("matrix").getBoolean("disable_android_id", false);
    }

    /** Whether strict mode is on. */
    public static boolean h(Context context) {
        return PrefsManager.get(context).get("matrix").getBoolean("strict_mode", false);
    }
}
