package com.veltero.common.main.ads

object AdPrefKeys {
    /** The MPSP page of the ad control switches (see AdsPreferences.adsControlPref). */
    const val ADS_PREFS = "page_ads_control"
}
