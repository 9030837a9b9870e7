package com.veltero.common.main.ads

import b6.a
import com.velraria.server.ctsweather.App

object AdPageChecker {

    fun isAdAllowed(adPageName: String): Boolean {
        val pager =
            a.a(App.getInstance()).b(AdPrefKeys.ADS_PREFS)
        return !pager.getBoolean("key_disable", false)
                && !pager.b("key_ads", arrayOf<String>()).contains(adPageName)
                && pager.e("${adPageName}_interval").let { it == null || it.a() }
    }
}
