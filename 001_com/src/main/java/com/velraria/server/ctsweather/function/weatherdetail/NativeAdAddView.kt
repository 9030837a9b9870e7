package com.velraria.server.ctsweather.function.weatherdetail

import android.view.ViewGroup
import com.zenralix.uniads.a
import ext.LottieUtils
import q6.b

/**
 * Replaces everything in intoView with the ad view and shows the container. A null holder or null
 * view leaves intoView untouched.
 */
internal class NativeAdAddView(
    private val intoView: ViewGroup
): (a<b>?) -> Unit {

    override fun invoke(holder: a<b>?) {
        holder?.let {
            val view = it.get()?.h()
            view?.let {
                intoView.apply {
                    removeAllViews()
                    LottieUtils.show(this)
                    this.addView(it)
                }
            }
        }
    }
}
