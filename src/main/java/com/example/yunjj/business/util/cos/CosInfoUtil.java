package com.example.yunjj.business.util.cos;

import android.text.TextUtils;

/**
 * Image urls of the object storage, which scales and crops an image by url parameters.
 */
public class CosInfoUtil {

    /**
     * The image scaled to cover width x height and cropped to it around its centre.
     */
    public static String cropWithCenter(String url, int width, int height) {
        if (TextUtils.isEmpty(url) || width <= 0 || height <= 0) return url;
        String rule = "imageMogr2/thumbnail/" + width + "x" + height + "r/gravity/center/crop/" + width + "x" + height;
        return url + (url.contains("?") ? "&" : "?") + rule;
    }
}
