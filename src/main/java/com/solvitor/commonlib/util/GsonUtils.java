/*
 * One shared Gson with default settings serves toJson, fromJson and callers of getGson such as
 * CloneUtils.
 */
package com.solvitor.commonlib.util;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
