package com.fenrozo.tomato.sport.app.utils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers. Day rows in the database (step and sleep headers, heart-rate and blood-pressure
 * groups) are keyed by the start of their day.
 */
public class DateUtils extends BaseUtils {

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

    /**
     * The day of a date as the database keys it: its start of day.
     */
    public static Date toDayDate(Date date) {
        return getDayStart(date);
    }

    /**
     * This moment, the given number of days ago.
     */
    public static Date getDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTime();
    }

    public static String format(Date date, DateFormat format) {
        return format.format(date);
    }
}
