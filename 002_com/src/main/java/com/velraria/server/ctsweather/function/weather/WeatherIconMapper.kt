/*
 * Maps a weather code string to drawable resource ids in two sizes, which
 * FloatingWeatherPackUpView.bindWeather uses together for its large and small icons. Both methods
 * parse the code as an integer and look it up in a fixed table. An empty string, code 0 and any
 * unlisted code all resolve to that table's fallback drawable.
 */
package com.velraria.server.ctsweather.function.weather

import android.text.TextUtils
import com.velraria.server.ctsweather.R

/**
 * 天气图标映射器：根据天气代码返回对应的图标资源
 */
object WeatherIconMapper {
    fun getIconRes(code: String): Int {
        // An empty code returns the fallback here without being parsed, so "" never reaches toInt.
        if (TextUtils.isEmpty(code)) return R.drawable.icon_w_fallback
        // Parsing goes through String.toInt, so "03" maps the same as "3" (icon_w_306), while
        // non-numeric text such as "abc" or " 3" throws NumberFormatException instead of returning
        // an icon.
        return when (code.toInt()) {
            // Code 0 is listed but gives the same drawable as the else branch.
            0 -> R.drawable.icon_w_fallback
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
            // Grouped codes share one drawable; codes 36 to 48, 50 to 52, 59 to 300, negatives and
            // anything above 302 fall through to the else fallback.
            53,54,55,56 -> R.drawable.icon_w_285
            57,58 -> R.drawable.icon_w_288
            301 -> R.drawable.icon_w_295
            302 -> R.drawable.icon_w_296
            else -> R.drawable.icon_w_fallback
        }
    }

    fun getSmallIconRes(code: String): Int {
        // Empty input gives icon_w_small_8, the same drawable as code 0 and the else branch, so
        // the small icon falls back exactly where the large one does.
        if (TextUtils.isEmpty(code)) return R.drawable.icon_w_small_8
        // Same parsing rule as getIconRes; for example "20" gives icon_w_small_4 here and
        // icon_w_280 in the large table.
        return when (code.toInt()) {
            0 -> R.drawable.icon_w_small_8
            1 -> R.drawable.icon_w_small_1
            2 -> R.drawable.icon_w_small_1
            3 -> R.drawable.icon_w_small_3
            4 -> R.drawable.icon_w_small_2
            5 -> R.drawable.icon_w_small_2
            6 -> R.drawable.icon_w_small_6
            7 -> R.drawable.icon_w_small_3
            8 -> R.drawable.icon_w_small_3
            9 -> R.drawable.icon_w_small_3
            10 -> R.drawable.icon_w_small_3
            11 -> R.drawable.icon_w_small_3
            12 -> R.drawable.icon_w_small_3
            13 -> R.drawable.icon_w_small_6
            14 -> R.drawable.icon_w_small_6
            15 -> R.drawable.icon_w_small_6
            16 -> R.drawable.icon_w_small_6
            17 -> R.drawable.icon_w_small_6
            18 -> R.drawable.icon_w_small_5
            19 -> R.drawable.icon_w_small_3
            20 -> R.drawable.icon_w_small_4
            21 -> R.drawable.icon_w_small_3
            22 -> R.drawable.icon_w_small_3
            23 -> R.drawable.icon_w_small_3
            24 -> R.drawable.icon_w_small_3
            25 -> R.drawable.icon_w_small_3
            26 -> R.drawable.icon_w_small_6
            27 -> R.drawable.icon_w_small_6
            28 -> R.drawable.icon_w_small_6
            29 -> R.drawable.icon_w_small_4
            30 -> R.drawable.icon_w_small_4
            31 -> R.drawable.icon_w_small_4
            32 -> R.drawable.icon_w_small_5
            33 -> R.drawable.icon_w_small_7
            34 -> R.drawable.icon_w_small_5
            35 -> R.drawable.icon_w_small_5
            49 -> R.drawable.icon_w_small_5
            // Codes 53 to 58 all share icon_w_small_5 here, while the large table splits them
            // between icon_w_285 and icon_w_288.
            53,54,55,56,57,58 -> R.drawable.icon_w_small_5
            301 -> R.drawable.icon_w_small_3
            302 -> R.drawable.icon_w_small_6
            else -> R.drawable.icon_w_small_8
        }
    }
}
