/*
 * Wraps one shared Gson for bean and list conversion, and org.json for a raw JSONObject. Each
 * reading method catches any exception, so a caller can't tell malformed text from a type
 * mismatch.
 */
package com.solvitor.commonlib.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean and JSON conversions with Gson. A null or unreadable input gives null.
 */
public class JsonUtil {
    /**
     * One Gson is reused for every call, and Gson instances may be shared across threads.
     */
    private static final Gson gson = new Gson();

    public static String beanToJson(Object bean) {
        // There is no null check here: Gson writes a null bean as the text null.
        return gson.toJson(bean);
    }

    public static <T> T jsonToBean(Class<T> cls, String json) {
        if (json == null) return null;
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject stringToJSONObject(String json) {
        if (json == null) return null;
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> jsonToList(Class<T> cls, String json) {
        if (json == null) return null;
        try {
            JsonElement element = JsonParser.parseString(json);
            // An object or primitive at the top gives null, not a one-element list; for example
            // "{}" gives null and "[]" gives an empty list.
            if (!element.isJsonArray()) return null;
            List<T> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                // One element that fails to map sends control to the catch below, which discards
                // the whole list rather than just that item.
                list.add(gson.fromJson(item, cls));
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }
}
