package com.velraria.server.ctsweather;

import android.app.Activity;
import android.content.Context;

// TEMP until branch i18 (the web game page) lands in main: take i18's file then.
public class CommonWebActivity extends Activity {

    public static void start(Context context, String game) {
    }
}
