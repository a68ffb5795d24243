/*
 * Carries the splash-screen ad: an image address and an optional page to open on tap.
 */
package cn.calmeto.http.model;

/**
 * 启动页广告
 */
public class UserStartPageModel {
    public String picUrl;
    /**
     * 点击打开的网页，可为空
     */
    public String url;
}
