// Replacement for the wheel picker library (com.github.gzuliyujiang.wheelpicker), which no registry serves: only what the app calls.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.time.LocalDate;

/** A calendar date; month and day count from 1. */
public class DateEntity {
    private final int year;
    private final int month;
    private final int day;

    private DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateEntity target(int year, int month, int day) {
        return new DateEntity(year, month, day);
    }

    public static DateEntity today() {
        LocalDate now = LocalDate.now();
        return new DateEntity(now.getYear(), now.getMonthValue(), now.getDayOfMonth());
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
}
