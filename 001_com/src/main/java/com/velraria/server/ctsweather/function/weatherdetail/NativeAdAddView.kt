/*
 * Ad-loaded callback that puts the holder's ads view into the given ViewGroup; a null holder or a
 * null view leaves the group untouched.
 */
package com.velraria.server.ctsweather.function.weatherdetail

import android.view.ViewGroup
import com.zenralix.uniads.AdHolder
import ext.LottieUtils
import ads.BannerAd

internal class NativeAdAddView(
    private val intoView: ViewGroup
): (AdHolder<BannerAd>?) -> Unit {

    override fun invoke(holder: AdHolder<BannerAd>?) {
        holder?.let {
            val view = it.get()?.adsView
            view?.let {
                intoView.apply {
                    // Clearing first keeps at most one ad view in the group.
                    removeAllViews()
                    LottieUtils.show(this)
                    this.addView(it)
                }
            }
        }
    }
}
