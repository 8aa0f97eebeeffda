package com.fenrozo.tomato.sport.app.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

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
     * The days of the last {@code months} months, today first and each day before it after, every
     * one at the start of its day. For 1 month that is about 30 days.
     */
    public static List<Date> getDayList(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDayStart(new Date()));
        Calendar end = (Calendar) calendar.clone();
        end.add(Calendar.MONTH, -months);
        List<Date> days = new ArrayList<>();
        while (calendar.after(end)) {
            days.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return days;
    }

    /**
     * The seven days, Monday to Sunday, of a week counted back from this one: 1 is the current
     * week, 2 the week before.
     */
    public static List<Date> getDaysOfWeek(int week) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDayStart(new Date()));
        // Days since Monday: Monday 0 ... Sunday 6.
        int sinceMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -sinceMonday - (week - 1) * 7);
        List<Date> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * Every day of a month counted back from this one: 0 is the current month, 1 the month before.
     */
    public static List<Date> getDaysOfMonth(int month) {
        Calendar calendar = monthStart(month);
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Date> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            days.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * A month counted back from this one (0 is the current month) in the given format.
     */
    public static String formatMonth(int month, SimpleDateFormat format) {
        return format.format(monthStart(month).getTime());
    }

    private static Calendar monthStart(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDayStart(new Date()));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -month);
        return calendar;
    }
}
