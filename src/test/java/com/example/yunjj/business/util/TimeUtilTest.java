/*
 * Checks TimeUtil's formatting and parsing, its how-long-ago texts, its day and duration counts,
 * and its week, month, quarter, year and day ranges. All of it runs in the JVM's default time
 * zone. The millis helper builds exact local instants, so the formatted texts can be compared
 * character for character. The range checks compare the returned instants with Calendar fields,
 * not with fixed values.
 */
package com.example.yunjj.business.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

/**
 * The times that the screens show.
 */
public class TimeUtilTest {

    /**
     * clear() zeroes every field, milliseconds included, so the instant is exact; the month is
     * 1-based here and is lowered by one for Calendar, so (2023, 3, 5, 9, 7, 30) is 5 March 2023,
     * 09:07:30.000.
     */
    private static long millis(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    @Test
    public void formatsMillisAndTexts() {
        long t = millis(2023, 3, 5, 9, 7, 30);
        assertEquals("2023-03-05 09:07:30", TimeUtil.millis2String(t));
        assertEquals("2023-03-05 09:07", TimeUtil.millis2StringNoSec(t));
        assertEquals("2023-03-05", TimeUtil.formatTime(t, TimeUtil.TIME_DAY));
        // Parsing the formatted text gives back the very same millisecond value, because t has no
        // milliseconds.
        assertEquals(t, TimeUtil.string2Millis("2023-03-05 09:07:30"));
        assertEquals("2023-03-05 09:07", TimeUtil.getTimeWithoutSec("2023-03-05 09:07:30"));
        assertEquals("2023-03-05",
                TimeUtil.formatTime("2023-03-05 09:07:30", TimeUtil.getDefaultFormat(), TimeUtil.getFormatOfTimeDay()));
        // A text that cannot be read gives nothing to show.
        assertEquals("", TimeUtil.formatTime("--", TimeUtil.getDefaultFormat(), TimeUtil.getFormatOfTimeDay()));
        // An empty text parses to -1, not to 0.
        assertEquals(-1, TimeUtil.string2Millis(""));
    }

    @Test
    public void formatsHowLongAgo() {
        long now = TimeUtil.getNowMills();
        assertEquals("刚刚", TimeUtil.formatBeforeTime(now - 10_000));
        // Each offset sits one second past a whole number of units, so the text names that number
        // even as a little time passes before the call.
        assertEquals("5分钟前", TimeUtil.formatBeforeTime(now - 5 * 60_000 - 1000));
        assertEquals("3小时前", TimeUtil.formatBeforeTime(now - 3 * 3_600_000L - 1000));
        assertEquals("2天前", TimeUtil.formatBeforeTime(now - 2 * 86_400_000L - 1000));
        long old = now - 40 * 86_400_000L;
        // Forty days ago is past the relative texts, so the date itself is shown in TIME_DAY
        // format.
        assertEquals(TimeUtil.millis2String(old, TimeUtil.TIME_DAY), TimeUtil.formatBeforeTime(old));
    }

    @Test
    public void countsDaysAndDurations() {
        // Counts calendar days, not 24-hour spans: almost 23 hours on the same date give 0, and
        // two minutes across midnight give 1.
        assertEquals(0, TimeUtil.spaceDays(millis(2023, 3, 5, 0, 1, 0), millis(2023, 3, 5, 23, 0, 0)));
        assertEquals(1, TimeUtil.spaceDays(millis(2023, 3, 5, 23, 59, 0), millis(2023, 3, 6, 0, 1, 0)));
        // Under an hour gives minutes and seconds, both two digits: 65 is 01:05, and 3605 adds the
        // hour, 01:00:05.
        assertEquals("01:05", TimeUtil.secToTime(65));
        assertEquals("01:00:05", TimeUtil.secToTime(3605));
        // Minutes are not padded and the fraction is dropped: 65.4 seconds is 1:05.
        assertEquals("1:05", TimeUtil.makeTimeString(null, 65.4));
        // A later first date compares as positive.
        assertTrue(TimeUtil.compareToDay(2023, 3, 6, 2023, 3, 5) > 0);
    }

    @Test
    public void rangesStartAndEndWhereTheScreensExpect() {
        Calendar weekStart = Calendar.getInstance();
        weekStart.setTimeInMillis(TimeUtil.getTimeOfWeekStart());
        assertEquals(Calendar.MONDAY, weekStart.get(Calendar.DAY_OF_WEEK));
        assertEquals(0, weekStart.get(Calendar.HOUR_OF_DAY));
        assertEquals(TimeUtil.getTimeOfWeekStart() - 1, TimeUtil.getTimeOfLastWeekEnd());
        // A one-hour tolerance lets a week that crosses a daylight-saving change still count as
        // seven days less one millisecond.
        assertEquals(7 * 86_400_000L - 1, TimeUtil.getTimeOfWeekEnd() - TimeUtil.getTimeOfWeekStart(), 3_600_000L);

        Calendar monthEnd = Calendar.getInstance();
        monthEnd.setTimeInMillis(TimeUtil.getTimeOfMonthEnd());
        assertEquals(monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH), monthEnd.get(Calendar.DAY_OF_MONTH));
        // The month end falls on the month's last day, in its last hour.
        assertEquals(23, monthEnd.get(Calendar.HOUR_OF_DAY));

        Calendar quarterStart = Calendar.getInstance();
        quarterStart.setTimeInMillis(TimeUtil.getCurrentQuarterStartTime());
        // Quarter starts fall on month indexes 0, 3, 6 or 9, on day 1, and the last quarter ends
        // one millisecond before.
        assertEquals(0, quarterStart.get(Calendar.MONTH) % 3);
        assertEquals(1, quarterStart.get(Calendar.DAY_OF_MONTH));
        assertEquals(TimeUtil.getCurrentQuarterStartTime() - 1, TimeUtil.getLastQuarterEndTime());

        long now = TimeUtil.getNowMills();
        // Today's and this year's ranges both include the present instant.
        assertTrue(TimeUtil.getTodayStartTime() <= now && now <= TimeUtil.getTodayEndTime());
        assertTrue(TimeUtil.getTimeOfYearStart() <= now && now <= TimeUtil.getTimeOfYearEnd());
    }
}
