package com.velraria.server.ctsweather.util;

import android.content.res.Resources;
import android.util.TypedValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Text and size helpers of the calendar and air views.
 */
public class CalendarTextUtils {

    public static float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    /** A data time ("yyyy-MM-dd HH:mm:ss") as its day, "MM/dd"; a time that does not parse stays as it is. */
    public static String formatTime(String dataTime) {
        try {
            return new SimpleDateFormat("MM/dd", Locale.CHINA).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dataTime));
        } catch (ParseException | NullPointerException e) {
            return dataTime;
        }
    }
}
