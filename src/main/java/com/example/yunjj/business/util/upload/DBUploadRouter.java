package com.example.yunjj.business.util.upload;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The files uploaded while the app runs, by their url.
 */
public class DBUploadRouter {

    private static final Map<String, DBUploadBean> uploaded = new ConcurrentHashMap<>();

    static void put(DBUploadBean bean) {
        if (!TextUtils.isEmpty(bean.netPath)) {
            uploaded.put(bean.netPath, bean);
        }
    }

    /**
     * The upload that gave the url, or null.
     */
    public static DBUploadBean getDBUploadBeanByNetPath(String netPath) {
        return netPath == null ? null : uploaded.get(netPath);
    }
}
