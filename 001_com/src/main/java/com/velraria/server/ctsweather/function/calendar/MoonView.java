/*
 * Renders each cell of a month grid for the calendar library. A cell gets a rounded selection
 * background, its day number centred horizontally, and one lower line beneath it. That line shows
 * the solar term if there is one, otherwise a festival with Gregorian ahead of traditional,
 * otherwise the lunar date. Paints are chosen by whether the cell is selected, is today, is a
 * weekend and lies in the shown month. initPaint sets colours and sizes and derives both vertical
 * offsets from mItemHeight, so it must run after the item height is known.
 */
package com.velraria.server.ctsweather.function.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.annotation.Keep;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.velraria.server.ctsweather.util.CalendarTextUtils;

/**
 * 自定义日期与背标,展示日期，节日，节气,字符串重叠则优先级 节气-》节日-》农历时间
 *
 */
@Keep
public class MoonView extends MonthView {
    /**
     * 自定义日期与农历的水平间距
     */
    public static final int ITEM_MARGIN_HORIZONTAL = 5;
    /**
     * 自定义日期与农历距离 item 顶部间距
     */
    public static final int ITEM_MARGIN_TOP_IN_DP = 2;

    /**
     * Day numbers are drawn at 20 sp and the lower line at 11 sp, both converted to pixels in
     * initPaint.
     */
    private static final int DAY_TEXT_SIZE_IN_SP = 20;
    private static final int LUNAR_CALENDAR_SIZE_IN_SP = 11;
    //日期与元素顶部的距离
    private int mDayTopOffset = 0;
    //农历或者24节气与顶部的距离
    private int mLunarCalendarTopOffset = 0;


    //日期和农历绘制的总的 top offset
    private final float mTopTotalOffset = CalendarTextUtils.dp2px(ITEM_MARGIN_TOP_IN_DP);
    //日期和农历绘制的 horizontalOffset
    private final float mHorizontalOffset = CalendarTextUtils.dp2px(ITEM_MARGIN_HORIZONTAL) / 2f;

    //圆角的 r
    private final float mRound = CalendarTextUtils.dp2px(6);

    /**
     * 选中后的画笔
     */
    private final Paint mSelectedBgPaint = new Paint();
    /**
     * 选中后的画笔，当时不是当天
     */
    private final Paint mSelectOtherPaint = new Paint();
    /**
     * 当天未选中画笔
     */
    private final Paint mCurrentUnSelectBg = new Paint();
    /**
     * 在当前月份的周末的画笔
     */
    private final Paint mWeekendInCurrentMonthPaint = new Paint();

    /**
     * 在当前月份外的周末的画笔
     */
    private final Paint mWeekendOutMonthPaint = new Paint();

    /**
     * 在当前月份的平常日期的画笔
     */
    private final Paint mNormalInCurrentMonthPaint = new Paint();

    /**
     * 选中且是当天时的日期画笔
     */
    private final Paint mDayWhenSelectInCurrentDay = new Paint();

    /**
     * 在当前月份外的平常日期的画笔
     */
    private final Paint mNormalOutCurrentMonthPaint = new Paint();


    /**
     * 在当前月份的日期的农历画笔
     */
    private final Paint mInCurrentMonthLunarCalendarPaint = new Paint();

    /**
     * 在当前月份外的日期的农历画笔
     */
    private final Paint mOutCurrentMonthLunarCalendarPaint = new Paint();

    /**
     * 在当月的24节气画笔
     */
    private final Paint m24SolarTermsInCurrentPaint = new Paint();

    /**
     * 非当月的24节气画笔
     */
    private final Paint m24SolarTermsOutCurrentPaint = new Paint();

    /**
     * 在当月的节日的画笔
     */
    private final Paint mFestivalInCurrentPaint = new Paint();

    /**
     * 选中且是当天时的农历、节气、节日画笔
     */
    private final Paint mLunarCalendarSelectInCurrentDayPaint = new Paint();

    /**
     * 非当月的节日的画笔
     */
    private final Paint mFestivalOutCurrentPaint = new Paint();

    public MoonView(Context context) {
        super(context);
    }


    /**
     * Chooses the paint in priority order. Selected-and-today comes first, then weekend or
     * weekday, each split by whether the day is in the shown month. A selected day that is not
     * today keeps its normal paint; only its background shows the selection.
     */
    private void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme) {
        Paint dayPaint;
        if (hasScheme && day.isCurrentDay()) {
            dayPaint = mDayWhenSelectInCurrentDay;
        } else if (day.isWeekend()) {
            if (day.isCurrentMonth()) {
                dayPaint = mWeekendInCurrentMonthPaint;
            } else {
                dayPaint = mWeekendOutMonthPaint;
            }
        } else {
            if (day.isCurrentMonth()) {
                dayPaint = mNormalInCurrentMonthPaint;
            } else {
                dayPaint = mNormalOutCurrentMonthPaint;
            }
        }

        Paint.FontMetrics fontMetrics = dayPaint.getFontMetrics();
        String dayStr = day.getDay() + "";
        // Centres the number. For example, x = 0, mItemWidth = 100 and a text width of 24 give a
        // start of 50 - 12 = 38.
        float startXDay = x + mItemWidth * 0.5f - dayPaint.measureText(dayStr) / 2f;
        // fontMetrics.top is negative, so subtracting it lowers the baseline until the glyph tops
        // sit at y + mDayTopOffset.
        canvas.drawText(dayStr, startXDay, y + mDayTopOffset * 1f - fontMetrics.top, dayPaint);
    }

    /**
     * Draws the first non-empty of solar term, festival or lunar date. Each branch uses the white
     * paint when the cell is selected and today, otherwise an in-month or out-of-month paint.
     */
    private void drawLunarCalendar(Canvas canvas, Calendar day, int x, int y, boolean hasScheme) {
        //选中且是当天
        boolean isCurrentMonthAndDay = hasScheme && day.isCurrentDay();

        //绘制节气和节日
        if (!day.getSolarTerm().isEmpty()) {
            Paint dayPaint;
            if (isCurrentMonthAndDay) {
                dayPaint = mLunarCalendarSelectInCurrentDayPaint;
            } else {
                if (day.isCurrentMonth()) {
                    dayPaint = m24SolarTermsInCurrentPaint;
                } else {
                    dayPaint = m24SolarTermsOutCurrentPaint;
                }
            }
            realDrawLunarCalendar(canvas, day.getSolarTerm(), dayPaint, x, y);
        } else if (!(day.getGregorianFestival().isEmpty() && day.getTraditionFestival().isEmpty())) {
            Paint dayPaint;
            if (isCurrentMonthAndDay) {
                dayPaint = mLunarCalendarSelectInCurrentDayPaint;
            } else {
                if (day.isCurrentMonth()) {
                    dayPaint = mFestivalInCurrentPaint;
                } else {
                    dayPaint = mFestivalOutCurrentPaint;
                }
            }
            realDrawLunarCalendar(canvas, day.getGregorianFestival().isEmpty() ? day.getTraditionFestival() : day.getGregorianFestival(), dayPaint, x, y);
        } else {
            Paint lunarPaint;
            if (isCurrentMonthAndDay) {
                lunarPaint = mLunarCalendarSelectInCurrentDayPaint;
            } else if (day.isCurrentMonth()) {
                lunarPaint = mInCurrentMonthLunarCalendarPaint;
            } else {
                lunarPaint = mOutCurrentMonthLunarCalendarPaint;
            }
            realDrawLunarCalendar(canvas, day.getLunar(), lunarPaint, x, y);

        }

    }

    /**
     * The box spans the cell width minus mHorizontalOffset on each side, from mTopTotalOffset
     * below the cell top down to its bottom. A selected today gets a solid fill, another selected
     * day gets an outline, an unselected today gets a translucent fill, and all other days get no
     * box.
     */
    private void drawSelectBg(Canvas canvas, Calendar day, int x, int y, boolean hasScheme) {
        float left = x + mHorizontalOffset * 1f;
        float right = x + mItemWidth - mHorizontalOffset;
        float top = y + mTopTotalOffset;
        float bottom = y + mItemHeight * 1f;
        if (hasScheme) {
            if (day.isCurrentDay()) {
                drawCurrentSelect(canvas, left, top, right, bottom);
            } else {
                drawOtherSelect(canvas, left, top, right, bottom);
            }
        } else {
            if (day.isCurrentDay()) {
                drawCurrentUnSelect(canvas, left, top, right, bottom);
            }
        }
    }

    /**
     * Uses the same centring as drawDay, with the text top placed at y + mLunarCalendarTopOffset.
     */
    private void realDrawLunarCalendar(Canvas canvas, String text, Paint paint, int x, int y) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        canvas.drawText(text, x + mItemWidth * 0.5f - paint.measureText(text) / 2f, y + mLunarCalendarTopOffset - fontMetrics.top, paint);
    }

    @Override
    public void initPaint() {
        super.initPaint();
        // Many paints below copy another with set() and then change only the colour, so each copy
        // must come after its source is configured.
        mSelectedBgPaint.setColor(Color.parseColor("#FF43CAC3"));
        mSelectOtherPaint.set(mSelectedBgPaint);
        // The selected-other-day paint keeps the same colour but draws a 1 dp outline instead of a
        // fill.
        mSelectOtherPaint.setStyle(Paint.Style.STROKE);
        mSelectOtherPaint.setStrokeWidth(CalendarTextUtils.dp2px(1));

        mCurrentUnSelectBg.set(mSelectedBgPaint);
        mCurrentUnSelectBg.setColor(Color.parseColor("#6643CAC3"));

        mWeekendInCurrentMonthPaint.setAntiAlias(true);
        mWeekendInCurrentMonthPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mWeekendInCurrentMonthPaint.setTextSize(CalendarTextUtils.sp2px(DAY_TEXT_SIZE_IN_SP));
        mWeekendInCurrentMonthPaint.setColor(Color.parseColor("#FFFC3E3E"));

        mWeekendOutMonthPaint.set(mWeekendInCurrentMonthPaint);
        mWeekendOutMonthPaint.setColor(Color.parseColor("#33FC3E3E"));

        // Copies the out-of-month weekend paint to inherit its bold face, 20 sp size and
        // antialiasing before its colour is replaced.
        mNormalInCurrentMonthPaint.set(mWeekendOutMonthPaint);
        mNormalInCurrentMonthPaint.setColor(Color.parseColor("#CC000000"));

        mDayWhenSelectInCurrentDay.set(mNormalInCurrentMonthPaint);
        mDayWhenSelectInCurrentDay.setColor(Color.WHITE);

        mNormalOutCurrentMonthPaint.set(mNormalInCurrentMonthPaint);
        mNormalOutCurrentMonthPaint.setColor(Color.parseColor("#66000000"));


        mInCurrentMonthLunarCalendarPaint.setColor(Color.parseColor("#66000000"));
        mInCurrentMonthLunarCalendarPaint.setTextSize(CalendarTextUtils.sp2px(LUNAR_CALENDAR_SIZE_IN_SP));
        mInCurrentMonthLunarCalendarPaint.setAntiAlias(true);

        mOutCurrentMonthLunarCalendarPaint.set(mInCurrentMonthLunarCalendarPaint);
        mOutCurrentMonthLunarCalendarPaint.setColor(Color.parseColor("#66000000"));

        m24SolarTermsInCurrentPaint.setTextSize(CalendarTextUtils.sp2px(LUNAR_CALENDAR_SIZE_IN_SP));
        m24SolarTermsInCurrentPaint.setColor(Color.parseColor("#FF08BD67"));
        m24SolarTermsInCurrentPaint.setAntiAlias(true);

        m24SolarTermsOutCurrentPaint.set(m24SolarTermsInCurrentPaint);
        m24SolarTermsOutCurrentPaint.setColor(Color.parseColor("#3308BD67"));

        mFestivalInCurrentPaint.set(m24SolarTermsOutCurrentPaint);
        mFestivalInCurrentPaint.setColor(Color.parseColor("#FFFC3E3E"));

        mLunarCalendarSelectInCurrentDayPaint.set(mFestivalInCurrentPaint);
        mLunarCalendarSelectInCurrentDayPaint.setColor(Color.parseColor("#FFFFFFFF"));

        mFestivalOutCurrentPaint.set(mFestivalInCurrentPaint);
        mFestivalOutCurrentPaint.setColor(Color.parseColor("#33FC3E3E"));

        // Each line's height is its font metrics bottom minus top.
        float dayTextHeight = mWeekendInCurrentMonthPaint.getFontMetrics().bottom - mWeekendInCurrentMonthPaint.getFontMetrics().top;
        float lunarTextHeight = mInCurrentMonthLunarCalendarPaint.getFontMetrics().bottom - mInCurrentMonthLunarCalendarPaint.getFontMetrics().top;
        float heightTotalOffset = mItemHeight - mTopTotalOffset - dayTextHeight - lunarTextHeight - CalendarTextUtils.dp2px(4);
        mDayTopOffset = (int) (mTopTotalOffset + heightTotalOffset / 2f);
        mLunarCalendarTopOffset = (int) (mDayTopOffset + dayTextHeight);
    }

    /**
     * Scheme marks are not drawn by this view.
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        // Draws nothing here; the selection look is painted in onDrawText instead.
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        // Without a canvas or a day there is nothing to draw.
        if (canvas == null || day == null) {
            return;
        }
        // The background goes first so the text lands on top; the isSelected flag is what the
        // helpers call hasScheme.
        drawSelectBg(canvas, day, x, y, isSelected);
        drawDay(canvas, day, x, y, isSelected);
        drawLunarCalendar(canvas, day, x, y, isSelected);
    }

    private void drawCurrentSelect(Canvas canvas, float left, float top, float right, float bottom) {
        // The corners use a radius of 6 dp, the same as the other two background styles.
        canvas.drawRoundRect(left, top, right, bottom, mRound, mRound, mSelectedBgPaint);
    }

    private void drawCurrentUnSelect(Canvas canvas, float left, float top, float right, float bottom) {
        canvas.drawRoundRect(left, top, right, bottom, mRound, mRound, mCurrentUnSelectBg);
    }

    private void drawOtherSelect(Canvas canvas, float left, float top, float right, float bottom) {
        canvas.drawRoundRect(left, top, right, bottom, mRound, mRound, mSelectOtherPaint);
    }


}
