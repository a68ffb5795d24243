/*
 * Static wrappers over android.util.Log: the overloads without a tag log under the fixed tag
 * "LogUtil", and the others under the caller's tag. Each single message goes through
 * String.valueOf, so a null message is logged as the text "null".
 */
package com.solvitor.commonlib;

import android.util.Log;

/**
 * Log wrapper with a default tag.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    // Joins the parts into one message, e.g. d(TAG, "检索失败:", error).
    public static void d(String tag, Object... parts) {
        // Each part is added with StringBuilder.append(Object), so a null part becomes "null" and
        // the parts are joined with no separator; no parts give an empty message.
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        Log.d(tag, sb.toString());
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    /**
     * Logs exactly as e(tag, msg, tr) does.
     */
    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
