package com.velraria.server.ctsweather.util

import android.content.Context
import android.content.SharedPreferences
import com.meet.module_base.BaseApp

/**
 * The app's own settings, in one SharedPreferences file. The companion reads and writes it through
 * the app's context.
 */
class PreferenceStore private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    fun getPreferences(): SharedPreferences = preferences

    companion object {
        @JvmStatic
        fun getInstance(context: Context): PreferenceStore = PreferenceStore(context)

        private val prefs get() = getInstance(BaseApp.getApp()).preferences

        fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

        fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

        fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

        fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

        fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

        fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    }
}
