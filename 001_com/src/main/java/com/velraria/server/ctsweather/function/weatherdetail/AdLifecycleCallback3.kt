/*
 * Turns a no-argument cleanup action into a (UniAds?) callback; every call runs the action and
 * ignores the ad passed in.
 */
package com.velraria.server.ctsweather.function.weatherdetail

import com.zenralix.uniads.UniAds

class AdLifecycleCallback3(cleanAdView: () -> Unit) : (UniAds?) -> Unit {
    private val cleanAdView: () -> Unit

    override fun invoke(ads: UniAds?) {
        cleanAdView.invoke()
    }

    init {
        this.cleanAdView = cleanAdView
    }
}
