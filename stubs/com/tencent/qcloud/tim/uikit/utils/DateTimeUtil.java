// Stand-in for the old Tencent IM UI kit's DateTimeUtil (not served), written from the project's calls.
package com.tencent.qcloud.tim.uikit.utils;

public class DateTimeUtil {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** The short day name of a java.util.Calendar DAY_OF_WEEK (1 = Sunday). */
    public static String getWeek2(int dayOfWeek) {
        return WEEK[(dayOfWeek - 1 + 7) % 7];
    }
}
