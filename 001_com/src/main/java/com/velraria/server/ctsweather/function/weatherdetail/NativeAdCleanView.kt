/*
 * Clean callback that hides the given ViewGroup and then removes every child view from it.
 */
package com.velraria.server.ctsweather.function.weatherdetail

import android.view.ViewGroup
import ext.LottieUtils

internal class NativeAdCleanView(
    private val intoView: ViewGroup
): () -> Unit {

    override fun invoke() {
            LottieUtils.hide(intoView)
            intoView.removeAllViews()
    }
}
