package com.velraria.server.ctsweather.util

import android.preference.PreferenceManager
import com.meet.module_base.BaseApp

/**
 * The app's default preferences.
 */
object PrefsUtil {

    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(BaseApp.getApp())

    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
