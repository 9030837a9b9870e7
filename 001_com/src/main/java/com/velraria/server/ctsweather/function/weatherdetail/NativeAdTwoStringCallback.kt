/*
 * String callback that ignores its argument and only runs the clean action.
 */
package com.velraria.server.ctsweather.function.weatherdetail

internal class NativeAdTwoStringCallback(
    private val cleanAdView: () -> Unit
) : (String?) -> Unit {
    override fun invoke(retObj: String?) {
        cleanAdView.invoke()
    }
}
