package com.velraria.server.ctsweather.util;

import android.os.SystemClock;

/**
 * Lets one click through per half second, so a double tap acts once.
 */
public class DebounceUtil {
    private static final long INTERVAL = 500;
    private static long lastClick = -INTERVAL;

    public static synchronized boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
