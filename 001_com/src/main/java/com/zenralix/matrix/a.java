package com.zenralix.matrix;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import prefs.PrefsManager;

/**
 * The matrix module's instance, started once the user has consented.
 */
public class a {

    private static a instance;

    public static synchronized a d(Context context) {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /** The Google advertising id: none without Google services. */
    public String l() {
        return "";
    }

    /** Starts the matrix: gives the install its unique id, kept in the "matrix" page. */
    public synchronized void E(Context context) {
        SharedPreferences matrix = PrefsManager.get(context).get("matrix");
        if (!matrix.contains("unique_id")) {
            matrix.edit().putString("unique_id", UUID.randomUUID().toString()).apply();
        }
    }
}
