package com.velraria.server.ctsweather.util;

import android.content.Context;
import android.content.Intent;

import com.velraria.server.ctsweather.WeatherApplication;

public class CalendarTextUtils {

    /**
     * Starts the package's launcher screen in a fresh task, so the app begins again from its start.
     */
    public static void restartApp(String packageName) {
        Context context = WeatherApplication.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
