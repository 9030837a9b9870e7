// Replacement for the wheel picker library (com.github.gzuliyujiang.wheelpicker), which no registry serves: only what the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel: five rows, the middle one selected. Dragging moves the rows; on release the row
 * nearest the middle becomes the selection and the listener hears of it.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    public interface OnSelectedListener {
        void onSelected(WheelView wheel, int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int selectedIndex;
    private float offset;
    private float lastY;
    private int textColor = 0xFF999999;
    private int selectedTextColor = 0xFF000000;
    private float textSize;
    private float selectedTextSize;
    private boolean curtainEnabled;
    private int curtainColor = 0x11000000;
    private boolean indicatorEnabled = true;
    private OnSelectedListener listener;

    public WheelView(Context context) {
        super(context);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items, int selectedIndex) {
        this.items = new ArrayList<>(items);
        this.selectedIndex = Math.max(0, Math.min(selectedIndex, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Selects a row as a finished drag does, telling the listener when the row changes. */
    public void setSelectedIndex(int index) {
        int target = Math.max(0, Math.min(index, items.size() - 1));
        offset = 0;
        invalidate();
        if (target != selectedIndex) {
            selectedIndex = target;
            if (listener != null) listener.onSelected(this, target);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setTextSize(float px) {
        textSize = px;
        requestLayout();
    }

    public void setSelectedTextSize(float px) {
        selectedTextSize = px;
        requestLayout();
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
        invalidate();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }

    private int rowHeight() {
        return (int) (Math.max(textSize, selectedTextSize) * 2.2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight() * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int row = rowHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - row / 2f;
        if (curtainEnabled) {
            paint.setColor(curtainColor);
            canvas.drawRect(0, top, getWidth(), top + row, paint);
        }
        if (indicatorEnabled) {
            paint.setColor(0xFFDDDDDD);
            canvas.drawLine(0, top, getWidth(), top, paint);
            canvas.drawLine(0, top + row, getWidth(), top + row, paint);
        }
        int middle = selectedIndex - Math.round(offset / row);
        for (int i = Math.max(0, selectedIndex - VISIBLE_ROWS); i < items.size() && i <= selectedIndex + VISIBLE_ROWS; i++) {
            float y = centerY + (i - selectedIndex) * row + offset;
            boolean selected = i == middle;
            paint.setColor(selected ? selectedTextColor : textColor);
            paint.setTextSize(selected ? selectedTextSize : textSize);
            canvas.drawText(items.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int row = rowHeight();
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Rows stop at the first and the last item.
                offset = Math.max(-(items.size() - 1 - selectedIndex) * row, Math.min(selectedIndex * row, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the selection jumps straight to the row nearest the middle, with no
                // fling and no scrolling animation, unlike the library's wheel, which keeps moving
                // with the drag's speed and then settles smoothly on a row.
                setSelectedIndex(selectedIndex - Math.round(offset / rowHeight()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
