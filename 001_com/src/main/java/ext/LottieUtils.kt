package ext

import android.view.View

/**
 * Shows and hides the page's views (ad slots, sections).
 */
object LottieUtils {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
