/*
 * Ad-loaded callback for the details page's second ad slot. It places the holder's ads view into
 * llAdsContainerTwo and shows both that container and lineAds.
 */
package com.velraria.server.ctsweather.function.weatherdetail

import com.zenralix.uniads.AdHolder
import ext.LottieUtils
import ads.BannerAd

internal class NativeAdTwoAddView(
    private val activity: LZWeatherDetailsActivity
): (AdHolder<BannerAd>?) -> Unit {

    override fun invoke(holder: AdHolder<BannerAd>?) {
        holder?.let {
            val view = it.get()?.adsView
            view?.let {
                activity.detailsBinding.apply {
                    // Index 0 is kept and index 1 holds the ad, so a new ad replaces the previous
                    // one and the container keeps at most two children.
                    if ( activity.detailsBinding.llAdsContainerTwo.childCount > 1) {
                        activity.detailsBinding.llAdsContainerTwo.removeViewAt(1)
                    }
                    activity.detailsBinding.llAdsContainerTwo.addView(it)
                    LottieUtils.show( activity.detailsBinding.lineAds)
                    LottieUtils.show(activity.detailsBinding.llAdsContainerTwo)
                }
            }
        }
    }
}
