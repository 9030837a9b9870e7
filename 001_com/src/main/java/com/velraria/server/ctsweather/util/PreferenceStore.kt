/*
 * Reads and writes single values in the app's default shared preferences through static calls.
 */
package com.velraria.server.ctsweather.util

import android.preference.PreferenceManager
import com.velraria.server.ctsweather.WeatherApplication

/**
 * The app's default preferences.
 */
class PreferenceStore {
    companion object {
        /**
         * The preferences are looked up on each call from the application context rather than
         * being held in a field.
         */
        private fun prefs() = PreferenceManager.getDefaultSharedPreferences(WeatherApplication.getContext())

        fun getBoolean(key: String, defValue: Boolean): Boolean = prefs().getBoolean(key, defValue)

        fun putBoolean(key: String, value: Boolean) {
            // apply() writes to disk in the background: a read right after sees the new value in
            // memory, but the process being killed before the write finishes can lose it.
            prefs().edit().putBoolean(key, value).apply()
        }

        fun getString(key: String, defValue: String?): String? = prefs().getString(key, defValue)

        fun putString(key: String, value: String?) {
            prefs().edit().putString(key, value).apply()
        }

        fun getLong(key: String, defValue: Long): Long = prefs().getLong(key, defValue)

        fun putLong(key: String, value: Long) {
            prefs().edit().putLong(key, value).apply()
        }
    }
}
