/*
 * Adds video paths to the picture path. getVideoUsefulPath returns the local video path when it is
 * non-empty, otherwise the network one, which may be null.
 */
package com.example.yunjj.app_business.batch.path;

import android.text.TextUtils;

/**
 * 视频 数据
 */
public class BatchVideoPath extends BatchPicPath {

    /**
     * 视频网络地址
     */
    public String netVideoPath;

    /**
     * 视频本地地址
     */
    public String localVideoPath;

    public String getVideoUsefulPath() {
        if (!TextUtils.isEmpty(localVideoPath)) {
            return localVideoPath;
        }
        return netVideoPath;
    }
}
