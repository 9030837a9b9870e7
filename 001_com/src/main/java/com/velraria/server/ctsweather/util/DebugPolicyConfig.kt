package com.velraria.server.ctsweather.util

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.StrictMode

/**
 * The debug build's thread policy: a debuggable app logs disk and network work on the main
 * thread. A release build has no policy.
 */
object DebugPolicyConfig {

    fun readPolicy(app: Application): StrictMode.ThreadPolicy? {
        if (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) {
            return null
        }
        return StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build()
    }

    fun applyPolicy(policy: StrictMode.ThreadPolicy) {
        StrictMode.setThreadPolicy(policy)
    }
}
