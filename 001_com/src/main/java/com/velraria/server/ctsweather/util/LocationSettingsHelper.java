/*
 * Opens the system location settings screen from any kind of context.
 */
package com.velraria.server.ctsweather.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class LocationSettingsHelper {

    /** Opens the system's location settings. */
    public static void openLocationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // A context that is not an activity, such as the application, has no task to start into,
        // so the intent needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
