package com.solvitor.commonlib.util;

public class CloneUtils {

    /**
     * A deep copy made through JSON; null for null.
     */
    public static <T> T deepClone(T data, Class<T> cls) {
        if (data == null) return null;
        return GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(data), cls);
    }
}
