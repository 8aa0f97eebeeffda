// Stand-in for utilcode's TimeUtils (also under the short name ae): the current time, and dates
// and millisecond instants formatted with or parsed by a caller's DateFormat.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    protected TimeUtils() {
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /** The text parsed with the format, or null when it does not parse. */
    public static Date string2Date(String time, DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The distance between the two dates, in whole units of unit milliseconds (see TimeConstants). */
    public static long getTimeSpan(Date date1, Date date2, int unit) {
        return Math.abs(date1.getTime() - date2.getTime()) / unit;
    }

    /** Same as getNowMills. */
    public static long a() {
        return getNowMills();
    }

    /** Same as getNowString. */
    public static String a(DateFormat format) {
        return getNowString(format);
    }

    /** Same as date2String. */
    public static String a(Date date, DateFormat format) {
        return date2String(date, format);
    }

    /** The instant millis formatted with the format. */
    public static String a(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /** Same as getTimeSpan. */
    public static long a(Date date1, Date date2, int unit) {
        return getTimeSpan(date1, date2, unit);
    }

    /** Same as string2Date. */
    public static Date b(String time, DateFormat format) {
        return string2Date(time, format);
    }

    /** Same as getNowDate. */
    public static Date c() {
        return getNowDate();
    }

    /** Whether the date falls on today's calendar day, in the default time zone. */
    public static boolean d(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        return now.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }
}
