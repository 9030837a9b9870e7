package com.zenralix.matrix;

import android.content.Context;

import prefs.PrefsManager;

/**
 * Whether the user has agreed to the privacy policy, kept in the "matrix" page.
 */
public class PrivacyState {

    public static boolean isAgreed(Context context) {
        return PrefsManager.get(context).get("matrix").getBoolean("privacy_agreed", false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        PrefsManager.get(context).get("matrix").edit().putBoolean("privacy_agreed", agreed).apply();
    }
}
