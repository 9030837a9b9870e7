package com.velraria.server.ctsweather.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;

import com.velraria.server.ctsweather.WeatherApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Texts for the weather pages' times and dates. Times come as "yyyy-MM-dd HH:mm:ss", dates as
 * "yyyy-MM-dd"; a value that does not parse is shown as given.
 */
public class CalendarTextUtils {

    /** "HH:mm" of a time, e.g. "2024-05-01 14:00:00" gives "14:00". */
    public static String getHourText(String dataTime) {
        Date date = DateFormatter.parse(dataTime);
        return date == null ? dataTime : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /** "现在" for a time in the current hour of today, otherwise its "HH:mm". */
    public static String getHourLabel(String dataTime) {
        Date date = DateFormatter.parse(dataTime);
        if (date == null) return dataTime;
        Calendar now = Calendar.getInstance();
        Calendar at = Calendar.getInstance();
        at.setTime(date);
        if (now.get(Calendar.YEAR) == at.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == at.get(Calendar.DAY_OF_YEAR)
                && now.get(Calendar.HOUR_OF_DAY) == at.get(Calendar.HOUR_OF_DAY)) {
            return "现在";
        }
        return getHourText(dataTime);
    }

    /** "M月d日" of a date, e.g. "2024-05-01" gives "5月1日". */
    public static String formatDate(String date) {
        Date parsed = DateFormatter.parse(date);
        return parsed == null ? date : new SimpleDateFormat("M月d日", Locale.getDefault()).format(parsed);
    }

    /** "MM/dd" of a date, for the day rows. */
    public static String getDateText(String date) {
        return DateFormatter.formatDate(date);
    }

    public static float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Starts the package's launcher screen in a fresh task, so the app begins again from its start.
     */
    public static void restartApp(String packageName) {
        Context context = WeatherApplication.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
