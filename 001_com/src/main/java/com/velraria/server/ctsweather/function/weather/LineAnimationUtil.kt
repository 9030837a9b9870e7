package com.velraria.server.ctsweather.function.weather

import android.view.View

/** Fades a view in or out, leaving it VISIBLE or GONE. */
object LineAnimationUtil {
    @JvmStatic
    fun show(view: View) {
        if (view.visibility == View.VISIBLE) return
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(200).start()
    }

    @JvmStatic
    fun hide(view: View) {
        view.animate().cancel()
        view.visibility = View.GONE
    }
}
