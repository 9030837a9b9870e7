// Replacement for the calendar view library (com.haibin.calendarview): one day of the month grid, with its lunar date,
// solar term and festivals computed through android.icu.util.ChineseCalendar and the sun's ecliptic longitude.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

import java.time.LocalDate;
import java.util.GregorianCalendar;

/**
 * Every field here is fixed at construction and a day has no scheme, unlike the library's
 * Calendar, whose public no-argument constructor and setters let the app build days that carry a
 * scheme and its color.
 */
public class Calendar {
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    // Solar terms from the March equinox (ecliptic longitude 0), one every 15 degrees.
    private static final String[] TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露",
            "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};
    private static final String[][] GREGORIAN_FESTIVALS = {{"1-1", "元旦"}, {"2-14", "情人节"}, {"3-8", "妇女节"}, {"3-12", "植树节"},
            {"4-1", "愚人节"}, {"5-1", "劳动节"}, {"5-4", "青年节"}, {"6-1", "儿童节"}, {"7-1", "建党节"}, {"8-1", "建军节"},
            {"9-10", "教师节"}, {"10-1", "国庆节"}, {"12-24", "平安夜"}, {"12-25", "圣诞节"}};
    private static final String[][] TRADITION_FESTIVALS = {{"1-1", "春节"}, {"1-15", "元宵节"}, {"2-2", "龙抬头"}, {"5-5", "端午节"},
            {"7-7", "七夕"}, {"7-15", "中元节"}, {"8-15", "中秋节"}, {"9-9", "重阳节"}, {"12-8", "腊八节"}, {"12-23", "小年"}};

    private final int year;
    private final int month;
    private final int day;
    private final boolean currentMonth;
    private final boolean currentDay;
    private final boolean weekend;
    private String lunar = "";
    private String solarTerm = "";
    private String gregorianFestival = "";
    private String traditionFestival = "";

    /** A day (month 1-12) as shown in the grid of shownYear/shownMonth, with today for isCurrentDay. */
    Calendar(int year, int month, int day, int shownYear, int shownMonth, java.util.Calendar today) {
        this.year = year;
        this.month = month;
        this.day = day;
        currentMonth = year == shownYear && month == shownMonth;
        currentDay = year == today.get(java.util.Calendar.YEAR) && month == today.get(java.util.Calendar.MONTH) + 1
                && day == today.get(java.util.Calendar.DAY_OF_MONTH);
        GregorianCalendar date = new GregorianCalendar(year, month - 1, day, 12, 0);
        int weekDay = date.get(java.util.Calendar.DAY_OF_WEEK);
        weekend = weekDay == java.util.Calendar.SATURDAY || weekDay == java.util.Calendar.SUNDAY;
        computeLunar();
    }

    private void computeLunar() {
        ChineseCalendar chinese = new ChineseCalendar(TimeZone.getTimeZone("Asia/Shanghai"), ULocale.CHINA);
        chinese.clear();
        chinese.setTimeInMillis(new GregorianCalendar(year, month - 1, day, 12, 0).getTimeInMillis());
        int lunarMonth = chinese.get(ChineseCalendar.MONTH);
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        // The first day of a lunar month shows the month's name, the others the day.
        lunar = lunarDay == 1 ? (leap ? "闰" : "") + MONTHS[lunarMonth] + "月" : lunarDayText(lunarDay);
        String solarKey = month + "-" + day;
        for (String[] f : GREGORIAN_FESTIVALS) {
            if (f[0].equals(solarKey)) gregorianFestival = f[1];
        }
        if (!leap) {
            String lunarKey = (lunarMonth + 1) + "-" + lunarDay;
            for (String[] f : TRADITION_FESTIVALS) {
                if (f[0].equals(lunarKey)) traditionFestival = f[1];
            }
            if (lunarMonth == 11 && lunarDay == chinese.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)) traditionFestival = "除夕";
        }
        // A term falls on the day (China time) whose span of solar longitude crosses a multiple of 15 degrees.
        double jd = LocalDate.of(year, month, day).toEpochDay() + 2440587.5 - 8 / 24.0;
        double from = solarLongitude(jd), to = solarLongitude(jd + 1);
        for (int k = 0; k < 24; k++) {
            double at = k * 15;
            if (from <= to ? from < at && at <= to : from < at || at <= to) solarTerm = TERMS[k];
        }
    }

    /** The sun's apparent ecliptic longitude in degrees at a Julian day (low-precision solar theory). */
    private static double solarLongitude(double jd) {
        double t = (jd - 2451545.0) / 36525;
        double m = Math.toRadians(357.52911 + 35999.05029 * t);
        double c = (1.914602 - 0.004817 * t) * Math.sin(m) + 0.019993 * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double lambda = 280.46646 + 36000.76983 * t + c - 0.00569 - 0.00478 * Math.sin(Math.toRadians(125.04 - 1934.136 * t));
        return ((lambda % 360) + 360) % 360;
    }

    private static String lunarDayText(int day) {
        String digits = "一二三四五六七八九十";
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        String prefix = day < 10 ? "初" : day < 20 ? "十" : day < 30 ? "廿" : "三";
        return prefix + digits.charAt((day - 1) % 10);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean isWeekend() {
        return weekend;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public String getSolarTerm() {
        return solarTerm;
    }

    public String getGregorianFestival() {
        return gregorianFestival;
    }

    public String getTraditionFestival() {
        return traditionFestival;
    }

    public String getLunar() {
        return lunar;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }
}
