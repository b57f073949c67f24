/*
 * Reads year, month, day and weekday from a fresh Calendar in the default time zone on each call,
 * and computes month lengths.
 */
package com.bradenia.yddj.util;

import java.util.Calendar;

public class DateUtil {

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 to 12.
     */
    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0 for January, hence the + 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 0 for Sunday up to 6 for Saturday.
     */
    public static int getCurrentWeek() {
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 shifts the range down.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Number of days in the month (1 to 12) of the year.
     */
    public static int calDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields so that only the given day is set. Month 2 gives 29
        // in a leap year and 28 otherwise.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
