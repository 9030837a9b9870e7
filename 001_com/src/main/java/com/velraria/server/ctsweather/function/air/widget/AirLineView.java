/*
 * Custom view that draws one point of a line chart: a ring-and-dot marker at the height of
 * currentValue, plus optional segments toward the left and right edges. Heights map linearly from
 * the range minValue..maxValue onto the view height, leaving textHeight of margin at the top and
 * bottom. computeLayout runs during measuring and fixes the scale, while centerY is recomputed
 * from currentValue on each draw.
 */
package com.velraria.server.ctsweather.function.air.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.velraria.server.ctsweather.R;

public class AirLineView extends View {

    public Paint linePaint;
    public Paint circlePaint;
    public Paint dotPaint;
    public final int radius = 8;
    public final int innerRadius = 6;
    public int measuredWidth;
    public int measuredHeight;
    public int centerX;
    public int centerY;
    public int textHeight;
    public float scale;
    public int maxValue;
    public int minValue;
    public int currentValue;
    public int lastValue;
    public int nextValue;
    public boolean drawLeftLine = true;
    public boolean drawRightLine = true;

    public AirLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }


    /**
     * Each edge point sits at the mapped average of this value and the neighbour's value. So the
     * right segment of one view and the left segment of the next view pass through the same point
     * where the two views touch.
     */
    public final void drawLines(Canvas canvas) {
        if (drawLeftLine) {
            float leftControlSy = (currentValue + lastValue) / 2f;
            leftControlSy = scale * (maxValue - leftControlSy) + textHeight;
            final float leftEndX = 0;
            final float leftEndY = leftControlSy;
            // The segment runs from the center through the left edge point and is extended to x =
            // -10. For example, centerX 50, centerY 40 and edge y 60 give slope (60-40)/(0-50) =
            // -0.4 and intercept 60, so the end point is y = 64.
            final float leftEndX1 = -10;
            // extend the line through the center and the left midpoint to x = -10
            final float leftEndY1 = ((leftEndY - centerY) / (leftEndX - centerX)) * leftEndX1 +
                    ((centerY * leftEndX - centerX * leftEndY) / (leftEndX - centerX));
            canvas.drawLine(leftEndX1, leftEndY1, centerX, centerY, linePaint);
        }
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
        if (drawRightLine) {
            float rightControlSy = (currentValue + nextValue) / 2f;
            rightControlSy = scale * (maxValue - rightControlSy) + textHeight;
            final float rightEndX = measuredWidth;
            final float rightEndY = rightControlSy;
            // The right side uses the same construction. With width 100, centerX 50, centerY 40
            // and edge y 60, the slope is 0.4 and the intercept 20, so the end point at x = 110 is
            // y = 64.
            final float rightEndX1 = measuredWidth + 10;
            // extend the line through the center and the right midpoint to x = width + 10
            final float rightEndY1 = ((rightEndY - centerY) / (rightEndX - centerX)) * rightEndX1 +
                    ((centerX * rightEndY - rightEndX * centerY) / (centerX - rightEndX));
            canvas.drawLine(centerX, centerY, rightEndX1, rightEndY1, linePaint);
        }
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
        canvas.drawCircle(centerX, centerY, innerRadius, dotPaint);
    }

    public final void initPaints() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.parseColor("#6EEEFF"));
        float width = getContext().getResources().getDimension(R.dimen.size_2);
        linePaint.setStrokeWidth(width);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.parseColor("#6EEEFF"));
        circlePaint.setPathEffect(null);
        circlePaint.setStrokeWidth(4);
        circlePaint.setStyle(Paint.Style.STROKE);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(Color.WHITE);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The vertical mapping is y = scale * (maxValue - value) + textHeight. For example, height
     * 200, textHeight 20, max 150 and min 50 give scale 160/100 = 1.6, so 150 maps to 20, 100 to
     * 100 and 50 to 180. Max and min must already be set when measuring happens.
     */
    public final void computeLayout() {
        Paint.FontMetrics fm = linePaint.getFontMetrics(); //获得字体度量对象
        textHeight = (int) (fm.descent + Math.abs(fm.ascent));
        measuredHeight = getMeasuredHeight();
        measuredWidth = getMeasuredWidth();
        centerX = measuredWidth / 2;
        scale = (measuredHeight - textHeight * 2f) / (maxValue - minValue);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        centerY = (int) (scale * (maxValue - currentValue) + textHeight);
        drawLines(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeLayout();
    }

    /**
     * This is the only setter that invalidates. invalidate only schedules a redraw, so values set
     * right after it in the same bind still show.
     */
    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    public void setLastValue(int lastValue) {
        this.lastValue = lastValue;
    }

    public void setNextValue(int nextValue) {
        this.nextValue = nextValue;
    }

    public void setDrawLeftLine(boolean drawLeftLine) {
        this.drawLeftLine = drawLeftLine;
    }

    public void setDrawRightLine(boolean drawRightLine) {
        this.drawRightLine = drawRightLine;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }
}
