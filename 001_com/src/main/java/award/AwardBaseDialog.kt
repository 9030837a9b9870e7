package award

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.velraria.server.ctsweather.common.base.BaseDialog
import com.veltero.common.main.ads.AdManager

/**
 * A reward dialog (BaseDialog) with the native ad of getAdPosition under its content. Like
 * BaseDialog, everything is built in the constructor, so loadContent runs from createView.
 */
abstract class AwardBaseDialog(context: Context) : BaseDialog(context) {

    abstract fun getAdPosition(): String

    open fun isDoubleReward(): Boolean = false

    fun setDimAmount(amount: Float) {
        dialog.window?.setDimAmount(amount)
    }

    /** Puts an ad row under the frame and loads the native ad of getAdPosition into it. */
    fun loadContent() {
        val root = baseBinding.root as ViewGroup
        val frame = baseBinding.container
        root.removeView(frame)
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.addView(frame, LinearLayout.LayoutParams(frame.layoutParams as ViewGroup.MarginLayoutParams))
        val adContainer = FrameLayout(context)
        column.addView(adContainer)
        root.addView(column)
        val activity = context as? Activity ?: return
        AdManager.loadNative(activity, getAdPosition(), adContainer)
    }
}
