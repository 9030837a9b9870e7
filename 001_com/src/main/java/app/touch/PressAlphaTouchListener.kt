/*
 * Dims a touched view to 0.75 alpha on press and restores full opacity on release or cancel, never
 * consuming the event, so clicks still reach the view.
 */
package app.touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * 按下时降低透明度，抬起或取消时恢复。
 */
class PressAlphaTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v == null) {
            return false
        }
        event?.apply {
            when (action) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.75f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
                else -> {
                }
            }
        }
        // Returning false lets the view's own click handling run after the alpha change.
        return false
    }
}
