package com.velraria.server.ctsweather.util;

/**
 * Date labels.
 */
public class DateUtil {

    /** "今天" for today, "明天" for tomorrow. */
    public static String formatDay(boolean today) {
        return today ? "今天" : "明天";
    }
}
