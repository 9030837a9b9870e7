package com.velraria.server.ctsweather.function.weather

import android.text.TextUtils
import com.velraria.server.ctsweather.R

/**
 * 天气图标映射器：根据天气代码返回对应的图标资源
 */
object WeatherIconMapper {
    fun getIconRes(code: String): Int {
        // An empty code returns the fallback before parsing, so it never reaches toInt().
        if (TextUtils.isEmpty(code)) return 2114454421
        // A non-empty code that is not a plain integer, such as "1a" or " 1", makes toInt() throw
        // NumberFormatException. Unlisted numbers, such as 36–48, 50–52 or negatives, fall to
        // else.
        return when (code.toInt()) {
            0 -> 2114454421
            1 -> R.drawable.icon_w_275
            2 -> R.drawable.icon_w_297
            3 -> R.drawable.icon_w_306
            4 -> R.drawable.icon_w_319
            5 -> R.drawable.icon_w_320
            6 -> R.drawable.icon_w_307
            7 -> R.drawable.icon_w_292
            8 -> R.drawable.icon_w_295
            9 -> R.drawable.icon_w_289
            10 -> R.drawable.icon_w_289
            11 -> R.drawable.icon_w_289
            12 -> R.drawable.icon_w_289
            13 -> R.drawable.icon_w_293
            14 -> R.drawable.icon_w_293
            15 -> R.drawable.icon_w_296
            16 -> R.drawable.icon_w_290
            17 -> R.drawable.icon_w_290
            18 -> R.drawable.icon_w_288
            19 -> R.drawable.icon_w_307
            20 -> R.drawable.icon_w_280
            21 -> R.drawable.icon_w_292
            22 -> R.drawable.icon_w_295
            23 -> R.drawable.icon_w_289
            24 -> R.drawable.icon_w_289
            25 -> R.drawable.icon_w_289
            26 -> R.drawable.icon_w_293
            27 -> R.drawable.icon_w_296
            28 -> R.drawable.icon_w_290
            29 -> R.drawable.icon_w_305
            30 -> R.drawable.icon_w_280
            31 -> R.drawable.icon_w_305
            32 -> R.drawable.icon_w_279
            33 -> R.drawable.icon_w_321
            34 -> R.drawable.icon_w_279
            35 -> R.drawable.icon_w_288
            49 -> R.drawable.icon_w_288
            // 57 and 58 map to a different icon from 53–56 here, but getSmallIconRes maps all six
            // to the same icon.
            53,54,55,56 -> R.drawable.icon_w_285
            57,58 -> R.drawable.icon_w_288
            301 -> R.drawable.icon_w_295
            302 -> R.drawable.icon_w_296
            else -> 2114454421
        }
    }

    /**
     * Accepts the same codes as getIconRes, with many codes sharing each small icon. An empty
     * code, 0 and unlisted codes all return the same fallback.
     */
    fun getSmallIconRes(code: String): Int {
        if (TextUtils.isEmpty(code)) return 2114454196
        return when (code.toInt()) {
            0 -> 2114454196
            1 -> 2114454189
            2 -> 2114454189
            3 -> 2114454191
            4 -> 2114454190
            5 -> 2114454190
            6 -> 2114454194
            7 -> 2114454191
            8 -> 2114454191
            9 -> 2114454191
            10 -> 2114454191
            11 -> 2114454191
            12 -> 2114454191
            13 -> 2114454194
            14 -> 2114454194
            15 -> 2114454194
            16 -> 2114454194
            17 -> 2114454194
            18 -> 2114454193
            19 -> 2114454191
            20 -> 2114454192
            21 -> 2114454191
            22 -> 2114454191
            23 -> 2114454191
            24 -> 2114454191
            25 -> 2114454191
            26 -> 2114454194
            27 -> 2114454194
            28 -> 2114454194
            29 -> 2114454192
            30 -> 2114454192
            31 -> 2114454192
            32 -> 2114454193
            33 -> 2114454195
            34 -> 2114454193
            35 -> 2114454193
            49 -> 2114454193
            53,54,55,56,57,58 -> 2114454193
            301 -> 2114454191
            302 -> 2114454194
            else -> 2114454196
        }
    }
}
