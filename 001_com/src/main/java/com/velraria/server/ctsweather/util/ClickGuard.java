package com.velraria.server.ctsweather.util;

/**
 * Drops repeated taps: a click is allowed when the last allowed one is at least half a second old.
 */
public class ClickGuard {

    private static final long INTERVAL_MS = 500;
    private static long lastClick = -INTERVAL_MS;

    public static synchronized boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        if (now - lastClick >= 0 && now - lastClick < INTERVAL_MS) return false;
        lastClick = now;
        return true;
    }
}
