// Replacement for the wheel picker library (com.github.gzuliyujiang.wheelpicker), which no registry serves: only what the app calls.
package com.github.gzuliyujiang.wheelpicker.formatter;

/** Turns the wheels' numbers into the texts they show. */
public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
