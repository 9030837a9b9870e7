/*
 * Adapts a no-argument cleanup action into a (String?) callback that ignores its argument and runs
 * the action.
 */
package com.velraria.server.ctsweather.function.weatherdetail

class AdLifecycleCallback1(cleanAdView: () -> Unit) : (String?) -> Unit {
    private val cleanAdView: () -> Unit

    override fun invoke(entryId: String?) {
        cleanAdView.invoke()
    }

    init {
        this.cleanAdView = cleanAdView
    }
}
