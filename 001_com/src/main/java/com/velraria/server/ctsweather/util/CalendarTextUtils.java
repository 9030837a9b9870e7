package com.velraria.server.ctsweather.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Text and size helpers of the calendar views.
 */
public class CalendarTextUtils {

    public static float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
