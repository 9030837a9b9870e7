/*
 * Callback taking a non-null UniAds; it ignores the ad and runs the clean action.
 */
package com.velraria.server.ctsweather.function.weatherdetail

import com.zenralix.uniads.UniAds

internal class NativeAdTwoUniAdsCallback(
    private val cleanAdView: () -> Unit
) : (UniAds) -> Unit {
    override fun invoke(ad: UniAds) {
        cleanAdView.invoke()
    }
}
