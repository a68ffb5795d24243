package cn.calmeto.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solvitor.commonlib.App;

import cn.calmeto.app.agent.BuildConfig;

/**
 * The server addresses. The API base is BuildConfig.API_URL unless the debug setting screen has
 * stored another one under {@link #KEY_API_URL} in the preferences file {@link #SP_NAME}.
 */
public class ApiURL {
    /** Preferences file of the API base setting. */
    public static final String SP_NAME = "api";
    /** Key of the API base stored by the debug setting screen; empty or absent means BuildConfig.API_URL. */
    public static final String KEY_API_URL = "api_url";

    /** The API base, e.g. https://host/one-web-yjj/v1.0/ (ends with "/"). */
    public static String BASE_URL = BuildConfig.API_URL;
    /** The web pages' base: scheme and host of the API base, e.g. https://host/ . */
    public static String URL = webUrl(BASE_URL);

    static {
        getBaseUrl();
    }

    /**
     * Reads the setting (falling back to BuildConfig.API_URL) and brings BASE_URL and URL up to it.
     */
    public static synchronized String getBaseUrl() {
        String url = null;
        Context context = App.getApp();
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            url = sp.getString(KEY_API_URL, null);
        }
        if (TextUtils.isEmpty(url)) {
            url = BuildConfig.API_URL;
        }
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (!url.equals(BASE_URL)) {
            BASE_URL = url;
            URL = webUrl(url);
        }
        return url;
    }

    private static String webUrl(String baseUrl) {
        int start = baseUrl.indexOf("://");
        int end = baseUrl.indexOf('/', start < 0 ? 0 : start + 3);
        return end < 0 ? baseUrl + "/" : baseUrl.substring(0, end + 1);
    }
}
