package com.veltero.common.main.ads;

/**
 * Keys of the ad preferences.
 */
public class AdPrefKeys {

    /** Personalised ads, switched on the ad settings screen (default preferences). */
    public static final String AD_ENABLED = "key_personalized_ads_enabled";
    /** The MPSP page of the ad control switches (AdsPreferences.adsControlPref), read by AdPageChecker. */
    public static final String ADS_PREFS = "page_ads_control";
}
