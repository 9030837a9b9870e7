/*
 * Callback taking a nullable UniAds; it ignores the argument and runs the clean action.
 */
package com.velraria.server.ctsweather.function.weatherdetail

import com.zenralix.uniads.UniAds

internal class NativeAdTwoUniAdsCallback2(
    private val cleanAdView: () -> Unit
) : (UniAds?) -> Unit {
    override fun invoke(retObj: UniAds?) {
        cleanAdView.invoke()
    }
}
