package com.bradenia.yddj.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Time stamps here are in seconds, as the server sends them.
 */
public class TimeUtil {

    /**
     * Formats a time stamp in seconds with the given pattern.
     */
    public static String formatData(String pattern, long time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Seconds to milliseconds; time is a long, so the product cannot overflow. The device's
        // default time zone is used.
        return format.format(new Date(time * 1000));
    }

    /**
     * Parses date with the given pattern and returns the time stamp in seconds, or "" when the
     * text does not fit the pattern.
     */
    public static String date2TimeStamp(String date, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            // Parsed in the default time zone; the division drops any fraction of a second.
            return String.valueOf(format.parse(date).getTime() / 1000);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }
}
