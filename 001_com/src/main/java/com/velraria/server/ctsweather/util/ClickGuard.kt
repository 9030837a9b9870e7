package com.velraria.server.ctsweather.util

import android.os.SystemClock

/** Lets one click through per 500 ms, app-wide. */
object ClickGuard {
    private const val INTERVAL = 500L
    private var lastClick = 0L

    @JvmStatic
    fun isClickAllowed(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < INTERVAL) return false
        lastClick = now
        return true
    }
}
