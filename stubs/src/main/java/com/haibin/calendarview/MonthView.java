// Replacement for the calendar view library (com.haibin.calendarview): the month grid, six weeks from Sunday, each day
// drawn by the app's subclass; a tap selects the day through CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public abstract class MonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    CalendarView mCalendarView;
    List<Calendar> mItems;

    public MonthView(Context context) {
        super(context);
    }

    /** Called once the cell size is known, before the first draw with it. */
    public void initPaint() {
    }

    public abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    public abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mCalendarView.mItemHeight * 6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        mItemHeight = mCalendarView.mItemHeight;
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems == null) return;
        Calendar selected = mCalendarView.getSelectedCalendar();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth, y = (i / 7) * mItemHeight;
            boolean isSelected = calendar.equals(selected);
            // hasScheme is always false and onDrawScheme is never called, unlike the library,
            // which draws the scheme of each day that has one.
            if (isSelected) onDrawSelected(canvas, calendar, x, y, false);
            onDrawText(canvas, calendar, x, y, false, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
            if (mItems != null && index >= 0 && index < mItems.size()) mCalendarView.onDayClick(mItems.get(index));
        }
        return true;
    }
}
