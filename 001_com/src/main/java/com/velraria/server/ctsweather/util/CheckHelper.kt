package com.velraria.server.ctsweather.util

import android.provider.Settings
import com.velraria.server.ctsweather.WeatherApplication
import prefs.PrefsManager

object CheckHelper {
    /**
     * Runs after consent: checks the device identifier the matrix may read, and keeps it in the
     * "matrix" page unless that page disables the Android ID.
     */
    fun check() {
        val app = WeatherApplication.getContext()
        val matrix = PrefsManager.get(app).get("matrix")
        if (!matrix.getBoolean("disable_android_id", false)) {
            val androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
            matrix.edit().putString("android_id", androidId).apply()
        }
    }
}
