package com.fenrozo.tomato.sport.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import android.content.Context;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers. Day rows in the database (step and sleep headers, heart-rate and blood-pressure
 * groups) are keyed by the start of their day.
 */
public class DateUtils extends BaseUtils {

    /**
     * A number of hours or minutes as two digits, e.g. 7 gives "07".
     */
    public static String pad(int value) {
        // Only 0 to 9 get a leading zero: -5 stays "-5" and 100 stays "100".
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
        // All four fields are cleared, so two dates of one day give equal keys.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** Same as {@link #getDayStart(Date)}. */
    public static Date toStartOfDay(Date date) {
        return getDayStart(date);
    }

    /** The same time of day, one calendar day earlier. */
    public static Date minusOneDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Moves one calendar day, so across a daylight-saving change the gap is 23 or 25 hours.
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
            // Locale.ENGLISH keeps the digits parsing the same on every device locale. The parser
            // is lenient and ignores trailing text, so "2000-13-01" rolls over to January 2001.
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(birthday);
        } catch (ParseException e) {
            return 0;
        }
        Calendar born = Calendar.getInstance();
        born.setTime(date);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // The birthday is not yet reached this year, so one year less; e.g. born 2000-12-31, on
        // 2024-06-01: 24 - 1 = 23.
        if (today.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        // A birthday in the future gives 0, never a negative age.
        return Math.max(age, 0);
    }

    /**
     * The seven day starts of the week-th most recent seven days, oldest first: week 1 ends today
     * (the health charts' x index 0 to 6, today last), week 2 the seven days before it, and so on.
     */
    public static List<Date> getRecentDates(int week) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDayStart(new Date()));
        // Week 1 starts at today minus 6 (-7 + 1), so it ends today; week 2 starts at today minus
        // 13 and ends at today minus 7.
        calendar.add(Calendar.DAY_OF_MONTH, -7 * week + 1);
        List<Date> dates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            dates.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    public static List<Date> getRecentDates() {
        return getRecentDates(1);
    }

    /** First day of the charts' seven days, as MM/dd. */
    public static String getWeekStart() {
        // A new format is made on each call; SimpleDateFormat is not safe to share between
        // threads.
        return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(getRecentDates().get(0));
    }

    /** Last day of the charts' seven days (today), as MM/dd. */
    public static String getWeekEnd() {
        return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(getRecentDates().get(6));
    }

    /**
     * Labels the seven date radios of a health chart with their days (short weekday, in list
     * order, today last), checks today's and writes today's date into dateView.
     */
    public static void setupDateRadios(Context context, List<RadioButton> radios, TextView dateView) {
        List<Date> dates = getRecentDates();
        SimpleDateFormat weekday = new SimpleDateFormat("EEE", Locale.getDefault());
        for (int i = 0; i < radios.size() && i < dates.size(); i++) {
            radios.get(i).setText(weekday.format(dates.get(i)));
        }
        // Radios must not be empty; the last one is checked whatever its count.
        radios.get(radios.size() - 1).setChecked(true);
        dateView.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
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
        // The end day itself is excluded. On 2023-03-15, with 1 month, the end is Feb 15 and the
        // list runs Mar 15 back to Feb 16: 28 days. With 0 months the list is empty.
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
        // Counting from Monday here makes the week independent of the locale's first day of week.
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
        // The real length of that month: 28 to 31 days.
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
        // Setting the first of the month before going back avoids clamping; on 31 March one month
        // back gives 1 February.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -month);
        return calendar;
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
        // Unlike getCalendarDaysAgo this returns a Date; both keep the current time of day.
        return calendar.getTime();
    }

    public static String format(Date date, DateFormat format) {
        return format.format(date);
    }
}
