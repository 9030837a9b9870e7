package com.velraria.server.ctsweather.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts of the weather lists. The server sends times as "yyyy-MM-dd HH:mm:ss" and
 * dates as "yyyy-MM-dd" or "MM/dd"; a value that does not parse is shown as given.
 */
public class DateFormatter {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "MM/dd"};

    /** The first pattern that reads the whole value, or null. */
    public static Date parse(String value) {
        if (value == null) return null;
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            try {
                if (value.length() == pattern.length()) return format.parse(value);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(String value, String pattern) {
        Date date = parse(value);
        return date == null ? value : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** "MM/dd". */
    public static String formatDate(String date) {
        return format(date, "MM/dd");
    }

    /** "MM/dd" too, for the day rows. */
    public static String formatDay(String date) {
        return formatDate(date);
    }

    /** "HH:mm". */
    public static String formatHour(String dataTime) {
        return format(dataTime, "HH:mm");
    }

    /** "现在" in the current hour of today, else "HH:mm". */
    public static String formatTimeLabel(String dataTime) {
        return CalendarTextUtils.getHourLabel(dataTime);
    }

    /** The hour of day alone, e.g. "14". */
    public static String formatHourOfDay(String dataTime) {
        return format(dataTime, "H");
    }
}
