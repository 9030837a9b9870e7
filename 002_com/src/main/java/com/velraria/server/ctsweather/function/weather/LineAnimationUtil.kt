package com.velraria.server.ctsweather.function.weather

import android.view.View

/**
 * Shows an underline growing from its centre, or hides it.
 */
object LineAnimationUtil {
    fun show(line: View) {
        line.visibility = View.VISIBLE
        line.scaleX = 0f
        line.animate().scaleX(1f).setDuration(200).start()
    }

    fun hide(line: View) {
        line.animate().cancel()
        line.visibility = View.GONE
    }
}
