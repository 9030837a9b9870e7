package com.veltero.common.main.ads

import android.app.Activity
import android.view.ViewGroup
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsExtensions
import com.zenralix.uniads.a
import ads.AdCacheListener
import adsdk.AdLoadListener
import adsdk.AdObject
import j6.g

/**
 * Ad positions of the reward pages, allowed or not by the ad control page (AdPageChecker).
 */
object AdManager {

    fun isAdEnabled(position: String): Boolean = AdPageChecker.isAdAllowed(position)

    /**
     * Shows the full-screen ad of the position and calls onDone once it is closed; at once when
     * the position is off or nothing loads.
     */
    fun loadStandalone(activity: Activity, position: String, onDone: () -> Unit) {
        if (!isAdEnabled(position) || !SystemInfo.isAlive(activity)) {
            onDone()
            return
        }
        val loader = com.zenralix.uniads.d.b().b(position)
        loader.a(activity)
        loader.b(object : AdLoadListener<g> {
            override fun onLoadSuccess(ads: a<g>?) {
                val ad = ads?.get()
                if (ad == null || !SystemInfo.isAlive(activity)) {
                    onDone()
                    return
                }
                ad.o(object : AdCacheListener {
                    override fun onAdShow(ads: UniAds?) {}
                    override fun onAdInteraction(ads: UniAds?) {}
                    override fun onAdDismiss(ads: UniAds?) = onDone()
                })
                ad.show(activity)
            }

            override fun onLoadFailure() = onDone()
        })
        loader.load()
    }

    /**
     * Loads the native ad of the position into container (nothing when the position is off); an ad
     * that arrives once showing() is false is recycled, and an ad error empties the container.
     */
    fun loadNative(activity: Activity, position: String, container: ViewGroup, showing: () -> Boolean = { true }) {
        if (!isAdEnabled(position)) return
        val loader = com.zenralix.uniads.d.b().a(position)
        loader.setExtension(UniAdsExtensions.d, object : UniAdsExtensions.b {
            override fun getActivity(): Activity = activity
            override fun a(error: String) = container.removeAllViews()
        })
        loader.setCallback(object : AdLoadListener<AdObject> {
            override fun onLoadSuccess(ads: a<AdObject>?) {
                val ad = ads?.get() ?: return
                if (showing()) container.addView(ad.getAdView()) else ad.recycle()
            }

            override fun onLoadFailure() {}
        })
        loader.load()
    }
}
