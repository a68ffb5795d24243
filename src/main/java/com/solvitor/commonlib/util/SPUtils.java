/*
 * Reads and writes typed values in one private preferences file of the app, looking the file up
 * again through the application context on each call. Writes use apply, so the in-memory value
 * changes at once while the disk write is queued.
 */
package com.solvitor.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvitor.commonlib.App;

/**
 * The app's one SharedPreferences file.
 */
public class SPUtils {
    private static final String NAME = "app_sp";

    private static SharedPreferences sp() {
        return App.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes in the background and reports no failure; a get right after already sees
        // the new value.
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /**
     * A missing key gives an empty string, not null.
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
