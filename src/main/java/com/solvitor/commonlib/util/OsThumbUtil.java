package com.solvitor.commonlib.util;

import android.text.TextUtils;

/**
 * Urls of the cloud image hosts: a thumbnail of a given size is asked for with the host's own
 * image-processing parameters; other urls are used as they are.
 */
public class OsThumbUtil {

    /**
     * The storage's own address and its CDN address, from the system config at start.
     */
    private static String originalUrl;
    private static String cdnUrl;

    public static void initCosUrl(String originalUrl, String cdnUrl) {
        OsThumbUtil.originalUrl = originalUrl;
        OsThumbUtil.cdnUrl = cdnUrl;
    }

    /**
     * Tencent COS (imageMogr2 parameters).
     */
    public static boolean isCos(String url) {
        return !TextUtils.isEmpty(url) && url.contains(".myqcloud.com");
    }

    /**
     * Aliyun OSS (x-oss-process parameters).
     */
    public static boolean isOos(String url) {
        return !TextUtils.isEmpty(url) && url.contains(".aliyuncs.com");
    }

    /**
     * A thumbnail url: width and height in pixels, 0 keeps that side proportional. A url that
     * already carries parameters, or a size of 0x0, is returned unchanged.
     */
    public static String getThumb(String url, int width, int height) {
        if (TextUtils.isEmpty(url) || url.contains("?") || (width <= 0 && height <= 0)) {
            return url;
        }
        if (isCos(url)) {
            return url + "?imageMogr2/thumbnail/" + (width > 0 ? width : "") + "x" + (height > 0 ? height : "");
        } else if (isOos(url)) {
            return url + "?x-oss-process=image/resize" + (width > 0 ? ",w_" + width : "") + (height > 0 ? ",h_" + height : "");
        }
        return url;
    }

    /**
     * COS urls are fetched over https, and through the CDN when the config names one.
     */
    public static String replaceCos(String url) {
        if (isCos(url) && url.startsWith("http://")) {
            url = "https://" + url.substring("http://".length());
        }
        if (url != null && !TextUtils.isEmpty(originalUrl) && !TextUtils.isEmpty(cdnUrl) && url.startsWith(originalUrl)) {
            url = cdnUrl + url.substring(originalUrl.length());
        }
        return url;
    }

    /**
     * The url of the watermarked image. The image hosts here carry no watermark style, so this is
     * the url itself.
     */
    public static String watermark(String url) {
        return url;
    }
}
