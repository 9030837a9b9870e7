/*
 * Text view that paints its glyphs with a vertical two-color linear gradient. The gradient runs
 * from the top to the view's height, so it is set on the paint as a shader only after layout
 * reports a change.
 */
package com.veltero.common.main.battery

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 渐变色文字
 */
class GradientTextView : AppCompatTextView {
    private var gradient: LinearGradient? = null
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Builds the gradient on the first call using the height at that moment, then returns the same
     * instance on every later call.
     */
    private fun getLinearGradient(): LinearGradient? {
        if (gradient == null) {
            gradient = LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                Color.parseColor("#FFF8E2"),
                Color.parseColor("#FFDE5D"),
                Shader.TileMode.CLAMP
            )
        }
        return gradient
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            paint.shader = getLinearGradient()
        }
    }
}
