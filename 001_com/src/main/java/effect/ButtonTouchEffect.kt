package effect

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Fades the touched view to [pressedAlpha] while it is pressed and restores it on release. The
 * touch is not consumed, so clicks still reach the view.
 */
open class ButtonTouchEffect : View.OnTouchListener {

    var pressedAlpha = 0.6f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.alpha = pressedAlpha
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        return false
    }
}
