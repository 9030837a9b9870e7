/*
 * Draws a guide layer over the whole window: a translucent dark sheet, a lighter box over the
 * target rectangle and a centred white hint below it. Each helper holds at most one layer at a
 * time. A tap anywhere on the layer removes it, clears the slot and then runs the callback, which
 * may show the next guide.
 */
package guide

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Guides over the page: a dimmed layer with a frame around the target and a hint; a tap on the
 * layer removes it and runs the next step. One guide at a time.
 */
class ChipOutGuideHelper {
    private var layer: View? = null

    fun showBubbleGuide(activity: Activity?, target: Rect, onClick: () -> Unit) {
        show(activity, target, "点击领取气泡红包", onClick)
    }

    fun showChipOutGuide(activity: Activity?, target: Rect, onClick: () -> Unit) {
        show(activity, target, "充电自动产生现金红包", onClick)
    }

    private fun show(activity: Activity?, target: Rect, hint: String, onClick: () -> Unit) {
        // A null or finishing activity, or a layer already on screen, makes the call a no-op, and
        // the callback then never runs.
        if (activity == null || activity.isFinishing || layer != null) return
        val root = activity.window.decorView as ViewGroup
        val frame = FrameLayout(activity)
        frame.setBackgroundColor(Color.parseColor("#99000000"))
        val box = View(activity)
        box.setBackgroundColor(Color.parseColor("#55FFFFFF"))
        // Width and height stay at least 1 because a negative size would be read as MATCH_PARENT
        // (-1) or WRAP_CONTENT (-2). The box is placed by margins inside a full-window frame, so
        // target must be in window coordinates.
        frame.addView(box, FrameLayout.LayoutParams(target.width().coerceAtLeast(1), target.height().coerceAtLeast(1)).apply {
            leftMargin = target.left
            topMargin = target.top
        })
        val text = TextView(activity)
        text.text = hint
        text.setTextColor(Color.WHITE)
        text.textSize = 18f
        text.gravity = Gravity.CENTER
        frame.addView(text, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // The hint starts 16 px below the target's bottom edge; the offset is raw pixels, not
            // dp.
            topMargin = target.bottom + 16
        })
        frame.setOnClickListener {
            // The slot is cleared before onClick so a guide shown from the callback passes the
            // layer check.
            root.removeView(frame)
            layer = null
            onClick()
        }
        root.addView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layer = frame
    }
}
