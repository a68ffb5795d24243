@file:JvmName("TimeUtilsExt")

package com.example.yunjj.business.util

/**
 * Day texts (yyyy-MM-dd) of times in millis.
 */

fun Long.millis2DayStr(): String = TimeUtil.millis2String(this, TimeUtil.TIME_DAY)

/**
 * Like millis2DayStr, but a missing time (null or not above 0) gives "".
 */
fun millis2DayStr2(millis: Long?): String =
    if (millis == null || millis <= 0) "" else TimeUtil.millis2String(millis, TimeUtil.TIME_DAY)

@JvmName("millis2DayStr2Of")
fun Long?.millis2DayStr2(): String = millis2DayStr2(this)
