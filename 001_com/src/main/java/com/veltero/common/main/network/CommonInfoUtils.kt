package com.veltero.common.main.network

import android.content.Context
import android.os.Build
import android.provider.Settings
import org.json.JSONObject

/** Facts about the device and the app that the app API is told at login. */
object CommonInfoUtils {

    class DeviceInfo(val deviceId: String, val oaid: String) {
        fun toJsonObject(): JSONObject = JSONObject().put("deviceId", deviceId).put("oaid", oaid)
            .put("model", Build.MODEL).put("sdk", Build.VERSION.SDK_INT)
    }

    class ClientInfo(val packageName: String, val versionName: String) {
        fun toJsonObject(): JSONObject = JSONObject().put("package", packageName).put("version", versionName)
    }

    /** The Android id; no OAID service here, so oaid is empty. */
    fun getDeviceInfo(context: Context): DeviceInfo =
        DeviceInfo(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "", "")

    fun getClientInfo(context: Context): ClientInfo {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        return ClientInfo(context.packageName, version)
    }
}
