package com.velraria.server.ctsweather.util

import android.preference.PreferenceManager
import com.velraria.server.ctsweather.WeatherApplication

/**
 * The app's default preferences.
 */
class PreferenceStore {
    companion object {
        private fun prefs() = PreferenceManager.getDefaultSharedPreferences(WeatherApplication.getContext())

        fun getBoolean(key: String, defValue: Boolean): Boolean = prefs().getBoolean(key, defValue)

        fun putBoolean(key: String, value: Boolean) {
            prefs().edit().putBoolean(key, value).apply()
        }
    }
}
