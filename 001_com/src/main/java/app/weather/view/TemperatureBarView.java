/*
 * setTemperatureRange stores both values and invalidates; onDraw then maps each through yOf to a y
 * position and draws one full-width rounded rectangle between the two.
 */
package app.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A day's temperature bar: a rounded bar from the day's minimum to its maximum on a fixed scale
 * of -30° (bottom) to 45° (top).
 */
public class TemperatureBarView extends View {
    private static final int SCALE_MIN = -30;
    private static final int SCALE_MAX = 45;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max;
    private int min;

    public TemperatureBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFA726);
    }

    public void setTemperatureRange(int max, int min) {
        this.max = max;
        this.min = min;
        invalidate();
    }

    private float yOf(int temperature) {
        int clamped = Math.max(SCALE_MIN, Math.min(SCALE_MAX, temperature));
        // Scales from the top over the 75-degree span: with no padding and a 150 px height, 15°
        // gives 150 × 30 / 75 = 60 px, while 50° clamps to 45 and gives 0.
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) * (SCALE_MAX - clamped) / (float) (SCALE_MAX - SCALE_MIN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getWidth() / 2f;
        // A radius of half the width gives semicircle ends that reach half a width past each
        // temperature's position.
        canvas.drawRoundRect(0, yOf(max) - radius, getWidth(), yOf(min) + radius, radius, radius, paint);
    }
}
