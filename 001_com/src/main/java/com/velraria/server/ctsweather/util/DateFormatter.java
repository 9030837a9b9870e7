package com.velraria.server.ctsweather.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Labels for the server's data times ("yyyy-MM-dd HH:mm:ss"). A time that does not parse gives
 * an empty label.
 */
public class DateFormatter {

    private static Date parse(String dataTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dataTime);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    private static String format(String dataTime, String pattern) {
        Date date = parse(dataTime);
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** "HH:mm", e.g. "08:00". */
    public static String formatDataTime(String dataTime) {
        return format(dataTime, "HH:mm");
    }

    /** "现在" for the current hour of today, else "HH:mm". */
    public static String formatTimeLabel(String dataTime) {
        Date date = parse(dataTime);
        if (date == null) return "";
        String hour = "yyyy-MM-dd HH";
        SimpleDateFormat format = new SimpleDateFormat(hour, Locale.CHINA);
        if (format.format(date).equals(format.format(Calendar.getInstance().getTime()))) return "现在";
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    /** The hour of day, "00" to "23". */
    public static String formatHourOfDay(String dataTime) {
        return format(dataTime, "HH");
    }
}
