package ext

import android.view.View

/**
 * Shows or hides a page block (the animation views and any other view).
 */
object LottieUtils {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
