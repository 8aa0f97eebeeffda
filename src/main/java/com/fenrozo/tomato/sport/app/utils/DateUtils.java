package com.fenrozo.tomato.sport.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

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

    /** Same as {@link #getDayStart(Date)}. */
    public static Date toStartOfDay(Date date) {
        return getDayStart(date);
    }

    /** Same as {@link #getDayStart(Date)}. */
    public static Date dayStart(Date date) {
        return getDayStart(date);
    }

    /** The same time of day, one calendar day earlier. */
    public static Date minusOneDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }

    /** Now, moved back by the given number of calendar days. */
    public static Calendar getCalendarDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar;
    }

    /**
     * Age in whole years today of a birthday given as yyyy-MM-dd; 0 when it is missing or not in
     * that form.
     */
    public static int getAge(String birthday) {
        if (birthday == null) {
            return 0;
        }
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(birthday);
        } catch (ParseException e) {
            return 0;
        }
        Calendar born = Calendar.getInstance();
        born.setTime(date);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return Math.max(age, 0);
    }
}
