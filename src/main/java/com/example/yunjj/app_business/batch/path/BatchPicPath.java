/*
 * Holds one media item's network and local picture paths, its media type and its server-side
 * order, with getters that prefer the local copy and substitute a fallback type.
 */
package com.example.yunjj.app_business.batch.path;

import android.text.TextUtils;

import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;

public class BatchPicPath {

    /**
     * 网络图片地址
     */
    public String netPicPath;

    /**
     * 本地图片地址
     */
    public String localPicPath;

    /**
     * mediaType，类型
     */
    public BatchMediaTypeEnum mediaType;

    /**
     * 服务端保存顺序
     */
    public int order;

    /**
     * 优先本地图片
     *
     * @return 尽量确保返回结果不为空的
     */
    public String getPicUsefulPath() {
        // A null or empty local path falls back to netPicPath, which may itself be null.
        if (!TextUtils.isEmpty(localPicPath)) {
            return localPicPath;
        }
        return netPicPath;
    }

    /**
     * 尽量不返回null
     */
    public BatchMediaTypeEnum getMediaType() {
        // A missing type reads as unknown, but the field itself stays null.
        return mediaType == null
                ? BatchMediaTypeEnum.unknown
                : mediaType;
    }
}
