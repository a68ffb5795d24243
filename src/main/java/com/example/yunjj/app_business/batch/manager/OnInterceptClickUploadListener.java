/*
 * Lets a caller veto an upload tap, given the adapter manager that received it.
 */
package com.example.yunjj.app_business.batch.manager;

public interface OnInterceptClickUploadListener {

    /**
     * 拦截点击上传事件
     *
     * @return true 拦截上传事件
     */
    boolean onInterceptClickUploadListener(BatchAdapterManager adapterManager);
}
