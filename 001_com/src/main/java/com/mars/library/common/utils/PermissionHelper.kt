package com.mars.library.common.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import com.velraria.server.ctsweather.WeatherApplication
import com.velraria.server.ctsweather.util.PermissionHelper as Permissions

/**
 * The location permission: whether it is granted, whether it was asked for already, and whether
 * only the app's settings page can still grant it (asked before and the system no longer asks).
 */
object PermissionHelper {
    private const val PREFS = "permission_record"
    private const val KEY_REQUESTED = "location_requested"

    private fun prefs() =
        WeatherApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun isGranted(): Boolean =
        !Permissions.isDenied(WeatherApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)

    fun isRequested(): Boolean = prefs().getBoolean(KEY_REQUESTED, false)

    fun markRequested() {
        prefs().edit().putBoolean(KEY_REQUESTED, true).apply()
    }

    fun shouldOpenSettings(activity: Activity?): Boolean {
        if (activity == null || isGranted() || !isRequested()) return false
        return !ActivityCompat.shouldShowRequestPermissionRationale(
            activity, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}
