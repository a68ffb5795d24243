package com.example.yunjj.business.util

/**
 * The day texts of TimeUtilsExt for callers that name a class.
 */
object TimeUtilsExtKt {

    @JvmStatic
    fun millis2DayStr2(millis: Long?): String =
        if (millis == null || millis <= 0) "" else TimeUtil.millis2String(millis, TimeUtil.TIME_DAY)

    @JvmStatic
    fun date2DayStr(millis: Long?): String = millis2DayStr2(millis)
}
