// Replacement for the wheel picker library (com.github.gzuliyujiang.wheelpicker), which no registry serves: only what the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.formatter.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.formatter.DefaultDateFormatter;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/**
 * Year, month and day wheels inside a range. Changing the year or the month recomputes the
 * months and days that the range allows; the later wheels go back to their first row, or keep
 * their value where it is still allowed when reset-on-linkage is off.
 */
public class DateWheelLayout extends LinearLayout implements WheelView.OnSelectedListener {
    /** Date modes: year, month and day; year and month; month and day. */
    private static final int MODE_YEAR_MONTH_DAY = 0;
    private static final int MODE_YEAR_MONTH = 1;
    private static final int MODE_MONTH_DAY = 2;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity startValue;
    private DateEntity endValue;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private DateFormatter dateFormatter = new DefaultDateFormatter();
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 10, 1, 1), DateEntity.target(today.getYear() + 10, 12, 31), today);
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        wheel.setOnSelectedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Only the three listed modes are told apart; any other value, such as the library's mode that
     * hides every wheel, leaves all three wheels shown here.
     */
    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == MODE_MONTH_DAY ? View.GONE : View.VISIBLE);
        dayWheel.setVisibility(dateMode == MODE_YEAR_MONTH ? View.GONE : View.VISIBLE);
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        refresh();
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        selectedYear = defaultValue.getYear();
        selectedMonth = defaultValue.getMonth();
        selectedDay = defaultValue.getDay();
        refresh();
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    private int firstMonth() {
        return selectedYear == startValue.getYear() ? startValue.getMonth() : 1;
    }

    private int firstDay() {
        return selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth() ? startValue.getDay() : 1;
    }

    @Override
    public void onSelected(WheelView wheel, int index) {
        if (wheel == yearWheel) {
            selectedYear = startValue.getYear() + index;
            if (resetWhenLinkage) {
                selectedMonth = firstMonth();
                selectedDay = firstDay();
            }
        } else if (wheel == monthWheel) {
            selectedMonth = firstMonth() + index;
            if (resetWhenLinkage) selectedDay = firstDay();
        } else {
            selectedDay = firstDay() + index;
        }
        refresh();
    }

    /** Clamps the selection into the range and fills the wheels from it. */
    private void refresh() {
        selectedYear = clamp(selectedYear, startValue.getYear(), endValue.getYear());
        int lastMonth = selectedYear == endValue.getYear() ? endValue.getMonth() : 12;
        selectedMonth = clamp(selectedMonth, firstMonth(), lastMonth);
        int lastDay = selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth()
                ? endValue.getDay() : YearMonth.of(selectedYear, selectedMonth).lengthOfMonth();
        selectedDay = clamp(selectedDay, firstDay(), lastDay);

        List<String> years = new ArrayList<>();
        for (int y = startValue.getYear(); y <= endValue.getYear(); y++) years.add(dateFormatter.formatYear(y));
        yearWheel.setItems(years, selectedYear - startValue.getYear());
        List<String> months = new ArrayList<>();
        for (int m = firstMonth(); m <= lastMonth; m++) months.add(dateFormatter.formatMonth(m));
        monthWheel.setItems(months, selectedMonth - firstMonth());
        List<String> days = new ArrayList<>();
        for (int d = firstDay(); d <= lastDay; d++) days.add(dateFormatter.formatDay(d));
        dayWheel.setItems(days, selectedDay - firstDay());
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public void setCurtainEnabled(boolean enabled) {
        for (WheelView wheel : wheels()) wheel.setCurtainEnabled(enabled);
    }

    public void setCurtainColor(int color) {
        for (WheelView wheel : wheels()) wheel.setCurtainColor(color);
    }

    public void setIndicatorEnabled(boolean enabled) {
        for (WheelView wheel : wheels()) wheel.setIndicatorEnabled(enabled);
    }

    public void setTextColor(int color) {
        for (WheelView wheel : wheels()) wheel.setTextColor(color);
    }

    public void setSelectedTextColor(int color) {
        for (WheelView wheel : wheels()) wheel.setSelectedTextColor(color);
    }

    public void setTextSize(float px) {
        for (WheelView wheel : wheels()) wheel.setTextSize(px);
    }

    public void setSelectedTextSize(float px) {
        for (WheelView wheel : wheels()) wheel.setSelectedTextSize(px);
    }

    private WheelView[] wheels() {
        return new WheelView[]{yearWheel, monthWheel, dayWheel};
    }
}
