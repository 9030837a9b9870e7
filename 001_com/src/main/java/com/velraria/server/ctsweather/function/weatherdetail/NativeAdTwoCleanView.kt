/*
 * Clean action for the second ad slot: hides llAdsContainerTwo and removes the ad at index 1.
 */
package com.velraria.server.ctsweather.function.weatherdetail

import ext.LottieUtils

internal class NativeAdTwoCleanView(
    private val activity: LZWeatherDetailsActivity
): () -> Unit {

    override fun invoke() {
        LottieUtils.hide(activity.detailsBinding.llAdsContainerTwo)
        // lineAds is hidden only when an ad view was actually removed.
        if (activity.detailsBinding.llAdsContainerTwo.childCount > 1) {
            activity.detailsBinding.llAdsContainerTwo.removeViewAt(1)
            LottieUtils.hide( activity.detailsBinding.lineAds)
        }
    }
}
