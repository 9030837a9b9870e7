/*
 * Builds a plain Dialog with a coins line, a button and an ad container when constructed. Property
 * setters push text and cancelability into those views, and show opens the dialog before loading
 * the native ad into the container.
 */
package bonus

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.veltero.common.main.ads.AdManager

/** A coins result ("+description") with one button and the native ad of the placement. */
class IdiomBonusNativeDialog(private val activity: Activity, private val placement: String) {
    private val dialog = Dialog(activity)
    private val coinsView = TextView(activity)
    private val button = TextView(activity)
    private val adContainer = FrameLayout(activity)

    var buttonText: String = ""
        set(value) {
            field = value
            button.text = value
        }
    var description: String = ""
        set(value) {
            field = value
            // The text is rebuilt on each set: a value of 5 shows as +5 with the coins label after
            // a space.
            coinsView.text = "+$value 金币"
        }
    /**
     * Only assignments reach the dialog; the initial true is never passed to setCancelable.
     */
    var isCancelable: Boolean = true
        set(value) {
            field = value
            dialog.setCancelable(value)
        }

    init {
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL
        content.setBackgroundColor(Color.parseColor("#FFF4E0"))
        content.setPadding(48, 48, 48, 48)
        coinsView.textSize = 24f
        coinsView.setTextColor(Color.parseColor("#E53935"))
        button.setTextColor(Color.WHITE)
        button.setBackgroundColor(Color.parseColor("#E53935"))
        button.setPadding(64, 20, 64, 20)
        content.addView(coinsView)
        content.addView(button)
        content.addView(adContainer)
        dialog.setContentView(content)
    }

    fun setOnButtonClick(onClick: (View) -> Unit) {
        button.setOnClickListener {
            // Dismisses before the callback, so the callback runs with the dialog already closed.
            dialog.dismiss()
            onClick(it)
        }
    }

    fun show() {
        dialog.show()
        // Passes a lambda that reports whether the dialog is still showing.
        AdManager.loadNative(activity, placement, adContainer) { dialog.isShowing }
    }
}
