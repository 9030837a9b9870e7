// Replacement for the calendar view library (com.haibin.calendarview), which no registry serves: only what the app calls.
// A week bar over one MonthView (the app's subclass), a selected day, month paging within 1901-2099 and the listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {
    private static final int MIN_YEAR = 1901, MAX_YEAR = 2099;

    int mItemHeight;
    private MonthView monthView;
    private int shownYear, shownMonth;
    private Calendar selected;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;

    /**
     * The XML attributes go only to LinearLayout, so item height, the 1901-2099 range and the
     * month view come from fixed values and setMonthView, unlike the library, which reads
     * attributes such as month_view and calendar_height and has setRange.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            weekBar.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar);
        java.util.Calendar today = java.util.Calendar.getInstance();
        shownYear = getCurYear();
        shownMonth = getCurMonth();
        selected = new Calendar(shownYear, shownMonth, today.get(java.util.Calendar.DAY_OF_MONTH), shownYear, shownMonth, today);
    }

    public void setCalendarItemHeight(int height) {
        mItemHeight = height;
        if (monthView != null) monthView.requestLayout();
    }

    public void setMonthView(Class<?> cls) {
        try {
            MonthView view = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
            if (monthView != null) removeView(monthView);
            monthView = view;
            monthView.mCalendarView = this;
            addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            showMonth(shownYear, shownMonth);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls + " is not a MonthView", e);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Today's year. */
    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Shows today's month with today selected. */
    public void scrollToCurrent() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        moveTo(getCurYear(), getCurMonth(), today.get(java.util.Calendar.DAY_OF_MONTH), true);
    }

    /** Shows the previous month with its first day selected. */
    public void scrollToPre(boolean smoothScroll) {
        // smoothScroll is ignored here and in scrollToNext, and the month changes at once, unlike
        // the library, which animates the page turn when it is true.
        if (shownMonth == 1) moveTo(shownYear - 1, 12, 1, true);
        else moveTo(shownYear, shownMonth - 1, 1, true);
    }

    /** Shows the next month with its first day selected. */
    public void scrollToNext(boolean smoothScroll) {
        if (shownMonth == 12) moveTo(shownYear + 1, 1, 1, true);
        else moveTo(shownYear, shownMonth + 1, 1, true);
    }

    /** A tap on a day: selected in its own month, or reported out of range. */
    void onDayClick(Calendar day) {
        if (day.getYear() < MIN_YEAR || day.getYear() > MAX_YEAR) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        moveTo(day.getYear(), day.getMonth(), day.getDay(), false);
        if (selectListener != null) selectListener.onCalendarSelect(selected, true);
    }

    /** Shows the month of the day and selects it; a page turn tells the select listener when notify is set. */
    private void moveTo(int year, int month, int day, boolean notify) {
        if (year < MIN_YEAR || year > MAX_YEAR) return;
        boolean monthChanged = year != shownYear || month != shownMonth;
        showMonth(year, month);
        Calendar previous = selected;
        selected = new Calendar(year, month, day, year, month, java.util.Calendar.getInstance());
        if (monthChanged && monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        if (notify && monthChanged && !selected.equals(previous) && selectListener != null) selectListener.onCalendarSelect(selected, false);
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        if (monthView == null) return;
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.clear();
        start.set(year, month - 1, 1);
        // The grid starts on the Sunday on or before the first of the month.
        start.add(java.util.Calendar.DAY_OF_MONTH, 1 - start.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            items.add(new Calendar(start.get(java.util.Calendar.YEAR), start.get(java.util.Calendar.MONTH) + 1,
                    start.get(java.util.Calendar.DAY_OF_MONTH), year, month, today));
            start.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.mItems = items;
        monthView.invalidate();
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
