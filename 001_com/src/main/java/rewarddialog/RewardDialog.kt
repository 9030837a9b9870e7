/*
 * Builds a plain Dialog in code: a coins line, a title view that acts as the button, and a
 * container that receives the placement's native ad once the dialog is shown. Clicking the title
 * sets handled, runs the positive listener, then dismisses; the dismiss callback skips the dismiss
 * listener while handled is set. handled is never reset, so after one click no later dismissal of
 * the same instance calls the dismiss listener.
 */
package rewarddialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.veltero.common.main.ads.AdManager
import com.zenralix.uniads.a

/**
 * "+coins" with a button and the native ad of the placement. The positive listener runs on the
 * button; the dismiss listener when the dialog is closed any other way.
 */
class RewardDialog(private val context: Context, private val placement: String) {
    private val dialog = Dialog(context)
    private val titleView = TextView(context)
    private val coinsView = TextView(context)
    private val adContainer = FrameLayout(context)
    private var positiveListener: ((View) -> Unit)? = null
    private var dismissListener: ((DialogInterface) -> Unit)? = null
    /**
     * Set before dismiss() so the dismiss callback, which runs afterwards, sees it.
     */
    private var handled = false

    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL
        content.setBackgroundColor(Color.parseColor("#FFF4E0"))
        // Padding values are raw pixels, so the margins shrink on denser screens.
        content.setPadding(48, 48, 48, 48)
        coinsView.textSize = 28f
        coinsView.setTextColor(Color.parseColor("#E53935"))
        titleView.textSize = 16f
        titleView.setTextColor(Color.WHITE)
        titleView.setBackgroundColor(Color.parseColor("#E53935"))
        titleView.setPadding(64, 20, 64, 20)
        titleView.setOnClickListener { v ->
            handled = true
            positiveListener?.invoke(v)
            dialog.dismiss()
        }
        content.addView(coinsView)
        content.addView(titleView)
        content.addView(adContainer)
        dialog.setContentView(content)
        // Runs for back presses, outside touches and dismiss() calls alike; handled tells the
        // button's own dismissal apart.
        dialog.setOnDismissListener { d -> if (!handled) dismissListener?.invoke(d) }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setCancelable(cancelable: Boolean) {
        dialog.setCancelable(cancelable)
    }

    fun setCoins(coins: String) {
        // The text is used as given, e.g. "50" shows as "+50".
        coinsView.text = "+$coins"
    }

    fun setPositiveListener(listener: (View) -> Unit) {
        positiveListener = listener
    }

    fun setDismissListener(listener: (DialogInterface) -> Unit) {
        dismissListener = listener
    }

    fun show() {
        dialog.show()
        // With a non-Activity context the dialog still shows, with an empty ad container.
        val activity = context as? Activity ?: return
        // The lambda hands AdManager a check of whether the dialog is still showing.
        AdManager.loadNative(activity, placement, adContainer) { dialog.isShowing }
    }
}
