package com.velraria.server.ctsweather.util

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.velraria.server.ctsweather.WeatherApplication

/**
 * The app's default preferences.
 */
class PreferenceStore {
    companion object {
        private val prefs: SharedPreferences
            get() = PreferenceManager.getDefaultSharedPreferences(WeatherApplication.getContext())

        fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

        fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

        fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

        fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    }
}
