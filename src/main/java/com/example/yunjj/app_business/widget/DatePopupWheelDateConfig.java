/*
 * Drives three WheelView wheels for year, month and day, keeping the month and day choices inside
 * the allowed range and reporting each change as a zero-padded year-month-day string. The
 * constructor defaults the range to the current year only and wires one item listener per wheel.
 * The chained setters only store values, so startYear, endYear, endMonth and endDay must be set
 * before set(), which fills the year wheel and calls refreshMonthAndDay. Each listener updates
 * year, month or day from the item index, re-clamps the others where needed, then calls
 * notifyDate.
 */
package com.example.yunjj.app_business.widget;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期弹出框的年/月/日滚轮配置：从 startYear 年 1 月 1 日到 endYear 年 endMonth 月 endDay 日，
 * 滚动后以 DATE_FORMAT_STRING 格式的日期回调。
 */
public class DatePopupWheelDateConfig {

    /**
     * Describes the string handed to Callback.onDateSelected, which notifyDate builds with
     * %04d-%02d-%02d.
     */
    public static final String DATE_FORMAT_STRING = "yyyy-MM-dd";

    /**
     * 滚轮日期的回调
     */
    public interface Callback {
        void onDateSelected(String date);
    }

    private final WheelView wheelYear;
    private final WheelView wheelMonth;
    private final WheelView wheelDay;
    /**
     * The year shown at index 0 of the year wheel, so index i means startYear + i.
     */
    private int startYear;
    private int endYear;
    /** 1..12 */
    private int endMonth = 12;
    /**
     * Applies only when year == endYear and month == endMonth; any other month runs to its real
     * length.
     */
    private int endDay = 31;
    /**
     * Current selection; month is 1-based here, unlike the month parameter of set().
     */
    private int year;
    /** 1..12 */
    private int month;
    private int day;
    private Callback callback;

    private DatePopupWheelDateConfig(WheelView wheelYear, WheelView wheelMonth, WheelView wheelDay) {
        this.wheelYear = wheelYear;
        this.wheelMonth = wheelMonth;
        this.wheelDay = wheelDay;
        Calendar calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);
        endYear = startYear;
        // With startYear 2020, index 3 gives 2023; the refresh runs before notify so a day that no
        // longer fits (31 in a shorter month) is clamped before it is reported.
        wheelYear.setOnItemSelectedListener(index -> {
            year = startYear + index;
            refreshMonthAndDay();
            notifyDate();
        });
        // The month wheel always starts at 1, so index 0 is month 1.
        wheelMonth.setOnItemSelectedListener(index -> {
            month = index + 1;
            refreshMonthAndDay();
            notifyDate();
        });
        // A day change does not alter any other wheel's range, so no refresh is needed.
        wheelDay.setOnItemSelectedListener(index -> {
            day = index + 1;
            notifyDate();
        });
    }

    public static DatePopupWheelDateConfig create(WheelView wheelYear, WheelView wheelMonth, WheelView wheelDay) {
        return new DatePopupWheelDateConfig(wheelYear, wheelMonth, wheelDay);
    }

    public DatePopupWheelDateConfig startYear(int startYear) {
        this.startYear = startYear;
        return this;
    }

    public DatePopupWheelDateConfig endYear(int endYear) {
        this.endYear = endYear;
        return this;
    }

    /**
     * @param endMonth 1..12
     */
    public DatePopupWheelDateConfig endMonth(int endMonth) {
        this.endMonth = endMonth;
        return this;
    }

    public DatePopupWheelDateConfig endDay(int endDay) {
        this.endDay = endDay;
        return this;
    }

    public DatePopupWheelDateConfig setLabels(String yearLabel, String monthLabel, String dayLabel) {
        wheelYear.setLabel(yearLabel);
        wheelMonth.setLabel(monthLabel);
        wheelDay.setLabel(dayLabel);
        return this;
    }

    public DatePopupWheelDateConfig setLineSpacingMultiplier(float multiplier) {
        wheelYear.setLineSpacingMultiplier(multiplier);
        wheelMonth.setLineSpacingMultiplier(multiplier);
        wheelDay.setLineSpacingMultiplier(multiplier);
        return this;
    }

    public DatePopupWheelDateConfig setItemsVisible(int count) {
        wheelYear.setItemsVisibleCount(count);
        wheelMonth.setItemsVisibleCount(count);
        wheelDay.setItemsVisibleCount(count);
        return this;
    }

    /**
     * 滚轮显示的日期
     *
     * @param month 0..11，同 Calendar.MONTH
     */
    public DatePopupWheelDateConfig set(int year, int month, int day) {
        // With a range of 2020..2024, set(2030, ...) shows 2024; the month and day are clamped
        // later in refreshMonthAndDay.
        this.year = Math.max(startYear, Math.min(endYear, year));
        this.month = month + 1;
        this.day = day;
        // The year wheel is filled only here, so later calls to startYear or endYear take effect
        // only after set() is called again.
        wheelYear.setItems(numbers(startYear, endYear));
        refreshMonthAndDay();
        wheelYear.setCurrentItem(this.year - startYear);
        return this;
    }

    public DatePopupWheelDateConfig callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 月、日的范围随年、月变化，最后一年只到 endMonth 月 endDay 日
     */
    private void refreshMonthAndDay() {
        // With endYear 2024 and endMonth 6, the 2024 month wheel shows 1..6 and a month of 9
        // becomes 6.
        int maxMonth = year == endYear ? endMonth : 12;
        month = Math.max(1, Math.min(maxMonth, month));
        wheelMonth.setItems(numbers(1, maxMonth));
        wheelMonth.setCurrentItem(month - 1);

        // clear() and day 1 make getActualMaximum measure the chosen month itself: February gives
        // 29 in 2024 and 28 in 2023.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // With endDay 15, June of endYear shows 1..15.
        if (year == endYear && month == endMonth) {
            maxDay = Math.min(maxDay, endDay);
        }
        // A day of 31 moved to February 2023 becomes 28; the wheel is then set to that clamped
        // day.
        day = Math.max(1, Math.min(maxDay, day));
        wheelDay.setItems(numbers(1, maxDay));
        wheelDay.setCurrentItem(day - 1);
    }

    private void notifyDate() {
        // With no callback, changes are still kept in year, month and day.
        if (callback != null) {
            callback.onDateSelected(String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
        }
    }

    /**
     * Inclusive of both ends; from > to gives an empty list.
     */
    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }
}
