/*
 * Allows an ad for a page only when the stored disable flag is off, the page is not in the key_ads
 * list, and its interval entry is missing or passes its check.
 */
package com.veltero.common.main.ads

import i6.a_2
import com.velraria.server.ctsweather.WeatherApplication

object AdPageChecker {

    fun isAdAllowed(adPageName: String): Boolean {
        val pager =
            a_2.a(WeatherApplication.getContext()).b(AdPrefKeys.ADS_PREFS)
        return !pager.getBoolean("key_disable", false)
                && !pager.b("key_ads", arrayOf<String>()).contains(adPageName)
                && pager.e("${adPageName}_interval").let { it == null || it.a() }
    }
}
