package com.fenrozo.tomato.sport.app.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers. Day rows in the database (step and sleep headers, heart-rate and blood-pressure
 * groups) are keyed by the start of their day.
 */
public class DateUtils extends BaseUtils {

    /**
     * A number of hours or minutes as two digits, e.g. 7 gives "07".
     */
    public static String pad(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /**
     * A time of day as "HH:mm", e.g. 7 and 30 give "07:30".
     */
    public static String formatTime(int hours, int mins) {
        return pad(hours) + ":" + pad(mins);
    }

    /**
     * Same as {@link #formatTime(int, int)}.
     */
    public static String formatHourMinute(int hours, int mins) {
        return formatTime(hours, mins);
    }

    /**
     * 00:00:00.000 of the given date's day, in the default time zone.
     */
    public static Date getDayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
