package com.veltero.common.main.piece

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A hint next to a view of the page: type 1 points at an award to draw for, 0 at the award grid.
 * Scrolling the attached view hides it.
 */
class GuidePopup(private val activity: Activity) {
    private val text = TextView(activity).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#CC000000"))
        setPadding(24, 12, 24, 12)
    }
    private val popup = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    fun attach(scrollView: View) {
        scrollView.setOnScrollChangeListener { _, _, _, _, _ -> popup.dismiss() }
    }

    fun showAt(anchor: View, type: Int) {
        if (activity.isFinishing || anchor.windowToken == null) return
        text.text = if (type == 1) "点这里抽这件奖品的碎片" else "点奖品可定向抽碎片"
        popup.dismiss()
        popup.showAsDropDown(anchor)
        text.setOnClickListener { popup.dismiss() }
    }

    fun destroy() {
        popup.dismiss()
    }
}
