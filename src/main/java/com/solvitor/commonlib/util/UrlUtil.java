package com.solvitor.commonlib.util;

import android.net.Uri;
import android.text.TextUtils;

public class UrlUtil {

    /**
     * The value of a query parameter of the url, e.g. ("https://h/p?id=12&a=b", "id") → "12"; null
     * when it is absent.
     */
    public static String getValueFromUrl(String url, String name) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) return null;
        try {
            return Uri.parse(url).getQueryParameter(name);
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }
}
