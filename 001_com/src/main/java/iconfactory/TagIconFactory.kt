/*
 * Builds tag drawables through one shared instance. createIcon returns a drawable that, at draw
 * time, paints a rounded square filling its bounds and the text centred in white. Sizes follow the
 * bounds, and the drawable reports no intrinsic size, so callers set bounds before drawing.
 */
package iconfactory

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Small square tags: a rounded square of one colour with a one-character text in white.
 */
class TagIconFactory private constructor() {

    fun createIcon(text: String, color: Int): Drawable = TagDrawable(text, color)

    private class TagDrawable(private val text: String, color: Int) : Drawable() {
        private val background = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = android.graphics.Color.WHITE
            textAlign = Paint.Align.CENTER
        }

        override fun draw(canvas: Canvas) {
            val box = RectF(bounds)
            // Radius and text size scale with height: bounds 40 px tall give corner radius 10 and
            // text size 28.
            val radius = box.height() / 4
            canvas.drawRoundRect(box, radius, radius, background)
            textPaint.textSize = box.height() * 0.7f
            // ascent is negative, so subtracting half of descent + ascent moves the baseline down
            // until the glyphs sit centred on centerY.
            val baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(text, box.centerX(), baseline, textPaint)
        }

        override fun setAlpha(alpha: Int) {
            background.alpha = alpha
            textPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            // Only the background takes the filter; the text stays white.
            background.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    companion object {
        private val instance = TagIconFactory()

        @JvmStatic
        fun getInstance(): TagIconFactory = instance
    }
}
