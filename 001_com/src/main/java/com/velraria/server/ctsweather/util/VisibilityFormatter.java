package com.velraria.server.ctsweather.util;

/**
 * Visibility as the server gives it, in kilometres.
 */
public class VisibilityFormatter {

    public static String format(int visibility) {
        return visibility + "km";
    }
}
