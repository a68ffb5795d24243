/*
 * Converts between epoch millis, Date and text using SimpleDateFormat instances cached per thread
 * and per pattern, and computes the bounds of the current and previous day, week, month, quarter
 * and year. Every range start comes from dayStart (midnight in the device's default zone), moved
 * by Calendar arithmetic. Every end is the next period's start minus one milli, so consecutive
 * ranges touch with no gap. A parse failure becomes -1, null or "" depending on the return type.
 */
package com.example.yunjj.business.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Time formatting and the start/end times of days, weeks (Monday first), months, quarters and
 * years. Times are millis since the epoch in the device's zone; text times use "yyyy-MM-dd HH:mm:ss"
 * unless a format is given. A time that cannot be parsed gives -1 (millis) or "" (text).
 */
public class TimeUtil {

    public static final String TIME_DAY = "yyyy-MM-dd";
    /**
     * Same text as DEFAULT_PATTERN, so both names share one cached format on each thread.
     */
    public static final String TIME_DETIAL = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_DETIAL2 = "yyyy-MM-dd HH:mm";
    /** A time of day, as chat messages show it. */
    public static final String CHAT_TIME = "HH:mm";

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Each thread gets its own map from pattern to format, filled on first use and kept for the
     * thread's life.
     */
    private static final ThreadLocal<Map<String, SimpleDateFormat>> SDF_THREAD_LOCAL = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        protected Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    /**
     * A format of the pattern for the calling thread (SimpleDateFormat is not thread safe).
     */
    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        Map<String, SimpleDateFormat> map = SDF_THREAD_LOCAL.get();
        // The same instance is handed to every caller on this thread, so a caller that changes its
        // time zone or leniency changes it for all later calls with this pattern.
        SimpleDateFormat format = map.get(pattern);
        if (format == null) {
            // The default locale is read only when the format is first made; the cached instance
            // keeps that locale afterwards.
            format = new SimpleDateFormat(pattern, Locale.getDefault());
            map.put(pattern, format);
        }
        return format;
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static DateFormat getDefaultFormat() {
        return getSafeDateFormat(DEFAULT_PATTERN);
    }

    /** yyyy-MM-dd */
    public static DateFormat getFormatOfTimeDay() {
        return getSafeDateFormat(TIME_DAY);
    }

    /** yyyy-MM-dd HH:mm */
    public static DateFormat getDateTimeNoSecFormat() {
        return getSafeDateFormat(TIME_DETIAL2);
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    // ----------------------------------------------------------------- millis <-> text

    public static String millis2String(long millis) {
        return millis2String(millis, getDefaultFormat());
    }

    public static String millis2String(long millis, String pattern) {
        return millis2String(millis, getSafeDateFormat(pattern));
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /** yyyy-MM-dd HH:mm */
    public static String millis2StringNoSec(long millis) {
        return millis2String(millis, getDateTimeNoSecFormat());
    }

    public static long string2Millis(String time) {
        return string2Millis(time, getDefaultFormat());
    }

    public static long string2Millis(String time, String pattern) {
        return string2Millis(time, getSafeDateFormat(pattern));
    }

    public static long string2Millis(String time, DateFormat format) {
        // Null and empty both give -1 without calling the parser.
        if (TextUtils.isEmpty(time)) return -1;
        try {
            // parse reads from the start of the text, so text matching the pattern followed by
            // extra characters still parses.
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static Date string2Date(String time) {
        return string2Date(time, DEFAULT_PATTERN);
    }

    public static Date string2Date(String time, String pattern) {
        long millis = string2Millis(time, pattern);
        // -1 from string2Millis stands for "unreadable" here and becomes null.
        return millis == -1 ? null : new Date(millis);
    }

    public static String date2String(Date date) {
        return date2String(date, getDefaultFormat());
    }

    public static String date2String(Date date, String pattern) {
        return date2String(date, getSafeDateFormat(pattern));
    }

    public static String date2String(Date date, DateFormat format) {
        return date == null ? "" : format.format(date);
    }

    // ----------------------------------------------------------------- formatTime

    public static String formatTime(long millis, String pattern) {
        return millis2String(millis, pattern);
    }

    public static String formatTime(long millis, DateFormat format) {
        return millis2String(millis, format);
    }

    /**
     * Reads the text time with inFormat and writes it with outFormat; "" when it cannot be read.
     */
    public static String formatTime(String time, DateFormat inFormat, DateFormat outFormat) {
        long millis = string2Millis(time, inFormat);
        // The output is written in outFormat's own zone and locale, so only the shape of the text
        // changes when both come from getSafeDateFormat.
        return millis == -1 ? "" : outFormat.format(new Date(millis));
    }

    public static String formatTime(String time, String inPattern, String outPattern) {
        return formatTime(time, getSafeDateFormat(inPattern), getSafeDateFormat(outPattern));
    }

    /** yyyy-MM-dd HH:mm:ss to yyyy-MM-dd HH:mm */
    public static String getTimeWithoutSec(String time) {
        return formatTime(time, getDefaultFormat(), getDateTimeNoSecFormat());
    }

    /**
     * How long ago: 刚刚 under a minute, then minutes, hours, days (under 30), then the date.
     */
    public static String formatBeforeTime(long millis) {
        long diff = getNowMills() - millis;
        // A time in the future gives a negative diff and also shows 刚刚.
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        if (diff < 24 * 60 * 60 * 1000L) {
            // Integer division floors, so 90 minutes (5,400,000 ms) gives 5,400,000 / 3,600,000 =
            // 1, i.e. 1小时前.
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        long days = diff / (24 * 60 * 60 * 1000L);
        // 29 days still reads 29天前; from 30 days on, the plain yyyy-MM-dd day is shown.
        if (days < 30) {
            return days + "天前";
        }
        return millis2String(millis, TIME_DAY);
    }

    public static String formatBeforeTime(String time) {
        long millis = string2Millis(time);
        return millis == -1 ? "" : formatBeforeTime(millis);
    }

    /**
     * Compares two text times (yyyy-MM-dd HH:mm:ss): negative, 0 or positive as t1 is before, at
     * or after t2. A time that cannot be read counts as the earliest.
     */
    public static int timestampCompare(String t1, String t2) {
        // Two unreadable times both map to -1 and compare as equal.
        return Long.compare(string2Millis(t1), string2Millis(t2));
    }

    /**
     * Compares two days: negative, 0 or positive as the first is before, on or after the second.
     */
    public static int compareToDay(int year1, int month1, int day1, int year2, int month2, int day2) {
        // Fields are compared as given, so months and days must use the same base on both sides.
        if (year1 != year2) return Integer.compare(year1, year2);
        if (month1 != month2) return Integer.compare(month1, month2);
        return Integer.compare(day1, day2);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) return false;
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        // Both calendars use the default zone, so "same day" means the same local day.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Calendar days from the day of millis1 to the day of millis2 (0 on the same day).
     */
    public static int spaceDays(long millis1, long millis2) {
        Calendar c1 = dayStart(millis1);
        Calendar c2 = dayStart(millis2);
        // Both times are first moved to midnight, so the clock times do not matter. The result is
        // negative when millis2 is on an earlier day.
        long diff = c2.getTimeInMillis() - c1.getTimeInMillis();
        // Rounding absorbs days of 23 or 25 hours: a 23-hour gap gives 0.958 and rounds to 1.
        return (int) Math.round(diff / (24 * 60 * 60 * 1000.0));
    }

    /**
     * A duration in seconds as m:ss, or h:mm:ss from an hour on.
     */
    public static String makeTimeString(Context context, double seconds) {
        // Fractions of a second are dropped. For example, 3725.9 gives h 1, m 2, s 5, shown as
        // 1:02:05, while 125 gives 2:05.
        long secs = (long) seconds;
        long h = secs / 3600;
        long m = secs / 60 % 60;
        long s = secs % 60;
        if (h > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.getDefault(), "%d:%02d", m, s);
    }

    /**
     * Seconds as HH:mm:ss, or mm:ss under an hour.
     */
    public static String secToTime(int seconds) {
        // Unlike makeTimeString, the hours and minutes are padded: 3725 gives 01:02:05 and 125
        // gives 02:05.
        int h = seconds / 3600;
        int m = seconds / 60 % 60;
        int s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }

    // ----------------------------------------------------------------- ranges

    public static long getTodayStartTime() {
        return dayStart(getNowMills()).getTimeInMillis();
    }

    public static long getTodayEndTime() {
        return endOf(dayStart(getNowMills()), Calendar.DAY_OF_MONTH);
    }

    public static long getYesterdayStartTime() {
        Calendar c = dayStart(getNowMills());
        c.add(Calendar.DAY_OF_MONTH, -1);
        return c.getTimeInMillis();
    }

    public static long getYesterdayEndTime() {
        // Derived from today's start, so yesterday's end always meets today's range without a gap.
        return getTodayStartTime() - 1;
    }

    public static long getTimeOfWeekStart() {
        return weekStart(0).getTimeInMillis();
    }

    public static long getTimeOfWeekEnd() {
        return endOf(weekStart(0), Calendar.WEEK_OF_YEAR);
    }

    public static long getTimeOfLastWeekStart() {
        return weekStart(-1).getTimeInMillis();
    }

    public static long getTimeOfLastWeekEnd() {
        return getTimeOfWeekStart() - 1;
    }

    public static long getTimeOfMonthStart() {
        return monthStart(0).getTimeInMillis();
    }

    public static long getTimeOfMonthEnd() {
        return endOf(monthStart(0), Calendar.MONTH);
    }

    public static long getTimeOfLastMonthStart() {
        return monthStart(-1).getTimeInMillis();
    }

    public static long getTimeOfLastMonthEnd() {
        return getTimeOfMonthStart() - 1;
    }

    public static long getCurrentQuarterStartTime() {
        return quarterStart(0).getTimeInMillis();
    }

    public static long getCurrentQuarterEndTime() {
        Calendar c = quarterStart(0);
        // Three months after the quarter's first day is the next quarter's first day; one milli
        // before it is this quarter's last.
        c.add(Calendar.MONTH, 3);
        return c.getTimeInMillis() - 1;
    }

    public static long getLastQuarterStartTime() {
        return quarterStart(-1).getTimeInMillis();
    }

    public static long getLastQuarterEndTime() {
        return getCurrentQuarterStartTime() - 1;
    }

    public static long getTimeOfYearStart() {
        Calendar c = dayStart(getNowMills());
        // The time is already midnight, so this lands on the first instant of the year.
        c.set(Calendar.DAY_OF_YEAR, 1);
        return c.getTimeInMillis();
    }

    public static long getTimeOfYearEnd() {
        Calendar c = dayStart(getNowMills());
        c.set(Calendar.DAY_OF_YEAR, 1);
        return endOf(c, Calendar.YEAR);
    }

    private static Calendar dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** The last milli of the field period that starts at start. */
    private static long endOf(Calendar start, int field) {
        // Works on a copy so the caller's start is left unchanged; adding one unit of the field
        // follows the calendar, e.g. one month from the 1st of a 31-day month lands on the next
        // month's 1st.
        Calendar c = (Calendar) start.clone();
        c.add(field, 1);
        return c.getTimeInMillis() - 1;
    }

    private static Calendar weekStart(int weeksFromNow) {
        Calendar c = dayStart(getNowMills());
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so (d + 5) % 7 counts days since Monday:
        // Monday 2 gives 0, Saturday 7 gives 5, Sunday 1 gives 6.
        int fromMonday = (dayOfWeek + 5) % 7;
        // weeksFromNow -1 steps back seven more days, to the previous Monday.
        c.add(Calendar.DAY_OF_MONTH, -fromMonday + 7 * weeksFromNow);
        return c;
    }

    private static Calendar monthStart(int monthsFromNow) {
        Calendar c = dayStart(getNowMills());
        // Moving to day 1 before adding months avoids the day being clamped, e.g. from a 31st into
        // a 30-day month.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, monthsFromNow);
        return c;
    }

    private static Calendar quarterStart(int quartersFromNow) {
        Calendar c = monthStart(0);
        // Calendar months count from 0, so integer division maps each month to its quarter's
        // first: month 7 gives 7 / 3 * 3 = 6.
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) / 3 * 3);
        // Going back a quarter from months 0–2 crosses into the previous year; Calendar.add
        // carries the year.
        c.add(Calendar.MONTH, 3 * quartersFromNow);
        return c;
    }
}
