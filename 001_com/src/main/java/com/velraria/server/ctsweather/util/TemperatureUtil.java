package com.velraria.server.ctsweather.util;

public class TemperatureUtil {

    /** A temperature rounded to whole degrees, e.g. 23.6 gives "24" and -0.4 gives "0". */
    public static String formatTemperature(float temperature) {
        return String.valueOf(Math.round(temperature));
    }
}
