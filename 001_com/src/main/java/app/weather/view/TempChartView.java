package app.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * One day's slice of the maximum and minimum temperature curves. Each curve gets three points:
 * the midpoint with the previous day at the left edge, the day itself in the middle and the
 * midpoint with the next day at the right edge; an edge point of 0 means there is no neighbour
 * and that half is not drawn. The vertical scale is the whole list's range.
 */
public class TempChartView extends View {
    private final Paint maxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint minPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rangeMax = -1;
    private int rangeMin = -1;
    private int[] top = new int[3];
    private int[] bottom = new int[3];

    public TempChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        maxPaint.setColor(0xFFFF7043);
        minPaint.setColor(0xFF42A5F5);
        maxPaint.setStrokeWidth(2 * density);
        minPaint.setStrokeWidth(2 * density);
    }

    public void setTempRange(int max, int min) {
        rangeMax = max;
        rangeMin = min;
        invalidate();
    }

    public void setTempCurve(int[] top, int[] bottom) {
        this.top = top;
        this.bottom = bottom;
        invalidate();
    }

    private float yOf(int temperature) {
        float dot = maxPaint.getStrokeWidth() * 2;
        float span = Math.max(1, rangeMax - rangeMin);
        return dot + (getHeight() - 2 * dot) * (rangeMax - temperature) / span;
    }

    private void drawCurve(Canvas canvas, int[] points, Paint paint) {
        float middle = getWidth() / 2f;
        if (points[0] != 0) canvas.drawLine(0, yOf(points[0]), middle, yOf(points[1]), paint);
        if (points[2] != 0) canvas.drawLine(middle, yOf(points[1]), getWidth(), yOf(points[2]), paint);
        canvas.drawCircle(middle, yOf(points[1]), paint.getStrokeWidth() * 2, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCurve(canvas, top, maxPaint);
        drawCurve(canvas, bottom, minPaint);
    }
}
