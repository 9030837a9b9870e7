/*
 * Draws a circular progress indicator: a full background ring, plus an arc whose sweep is progress
 * out of max, in a solid color or a diagonal two-color gradient. The colors and the current value
 * come from XML attributes at construction and later from the setters. Every setter calls
 * invalidate, so onDraw runs again. Drawing is handed to the current ProgressDrawer. updatePaints
 * replaces it with a fresh ArcDrawer whenever the colors change, so the arc's cached bounds are
 * built again on the next draw.
 */
package com.velraria.server.ctsweather.function.air.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.velraria.server.ctsweather.R

class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val centerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Replaced by updatePaints, so its cached rectangle lasts only as long as this instance does.
     */
    private var drawer: ProgressDrawer = ArcDrawer()

    /**
     * Builds a CLAMP linear gradient from startColor to endColor along the given line. ArcDrawer
     * passes the view's diagonal, and any point beyond either end keeps that end's color.
     */
    fun createGradient(x0: Float, y0: Float, x1: Float, y1: Float) =
        LinearGradient(
            x0,
            y0,
            x1,
            y1,
            intArrayOf(startColor, endColor),
            null,
            Shader.TileMode.CLAMP
        )

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private var bgColor: Int = 0

    fun setBgColor(color: Int) {
        bgColor = color
        updatePaints()
        invalidate()
    }

    private var solidColor: Int = 0

    private var startColor: Int = 0

    fun setStartColor(color: Int) {
        startColor = color
        updatePaints()
        invalidate()
    }

    private var endColor: Int = 0

    fun setEndColor(color: Int) {
        endColor = color
        updatePaints()
        invalidate()
    }

    private var progressPadding: Int = 0

    fun setProgressPadding(padding: Int) {
        progressPadding = padding
        invalidate()
    }

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    init {
        initAttributes(context, attrs)
    }

    /**
     * Reads values by index from the CircleProgressBar styleable array. Missing colors fall back
     * to the white resource, and the background color falls back to its own resource. The array is
     * recycled whether or not reading succeeds.
     */
    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar)
        try {
            // Assigning through the property setters also requests a redraw.
            progress = typedArray.getInt(1, 0)
            max = typedArray.getInt(0, 100)
            solidColor =
                typedArray.getColor(
                    3,
                    resources.getColor(R.color.white_color_ffffff)
                )
            startColor =
                typedArray.getColor(
                    5,
                    resources.getColor(R.color.white_color_ffffff)
                )
            endColor =
                typedArray.getColor(
                    4,
                    resources.getColor(R.color.white_color_ffffff)
                )
            bgColor = typedArray.getColor(2, resources.getColor(R.color.circle_progress_background))
        } catch (e: Exception) {
        } finally {
            typedArray.recycle()
        }

        updatePaints()
    }

    /**
     * Gives both rings the same stroke width from dp_10, and the round cap gives the arc rounded
     * ends. The arc's color or shader is set on every draw instead, because it depends on the view
     * size.
     */
    fun updatePaints() {
        drawer = ArcDrawer()
        progressPaint.style = Paint.Style.STROKE
        bgPaint.style = Paint.Style.STROKE
        centerPaint.style = Paint.Style.FILL
        progressPaint.strokeWidth =
            resources.getDimension(R.dimen.dp_10).toFloat()
        bgPaint.strokeWidth = resources.getDimension(R.dimen.dp_10).toFloat()
        progressPaint.isDither = true
        progressPaint.strokeCap = Paint.Cap.ROUND

        bgPaint.color = bgColor
        centerPaint.color =
            resources.getColor(R.color.white_color_ffffff)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawer.draw(canvas)
    }

    interface ProgressDrawer {
        fun draw(canvas: Canvas)
    }

    inner class ArcDrawer : ProgressDrawer {
        private var arcRect: RectF? = null //圆弧的外接矩形，首次绘制时创建
        /**
         * The radius is half the width minus the gap dimension. For example, a width of 200 and a
         * gap of 10 give a radius of 90 around the point (100, height / 2).
         */
        override fun draw(canvas: Canvas) {
            var gap = resources.getDimension(R.dimen.circle_progress_gap)
            var radius: Float = width / 2 - gap
            canvas.drawCircle(
                (width / 2).toFloat(),
                (height / 2).toFloat(),
                radius,
                bgPaint
            )
            // Sweep in degrees: progress 25 of max 100 gives 0.25 * 360 = 90, a quarter turn.
            // Multiplying by 1.0f first stops the division from being done in integers.
            val angle = progress * 1.0f / max * 360

            if (arcRect == null) {
                arcRect = RectF(
                    width / 2 - radius,
                    height / 2 - radius,
                    width / 2 + radius,
                    height / 2 + radius
                )
            }
            // A gradient is used only when the end color differs from both the start color and the
            // white resource. Otherwise the arc is plain solidColor, and any earlier shader is
            // cleared.
            if (endColor == startColor || endColor == resources.getColor(R.color.white_color_ffffff)) {
                progressPaint.setShader(null)
                progressPaint.color = solidColor
            } else {
                progressPaint.setShader(
                    createGradient(
                        0f,
                        0f,
                        width.toFloat(),
                        height.toFloat()
                    )
                )
            }
            // Starting at 270 degrees puts the beginning of the arc at the top, and a positive
            // sweep runs clockwise. Passing false for useCenter strokes only the arc, not a wedge.
            canvas.drawArc(arcRect!!, 270f, angle, false, progressPaint)
        }
    }
}
