package com.example.yunjj.app_business.batch.manager;

/**
 * Receives the current picture count together with the allowed maximum.
 */
public interface OnAdapterPictureCountCallback {
    /**
     * @param size      当前图片个数
     * @param maxSize   最大图片个数
     */
    void callback(int size, int maxSize);
}
