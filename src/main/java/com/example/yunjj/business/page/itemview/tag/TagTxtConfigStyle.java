package com.example.yunjj.business.page.itemview.tag;

import android.graphics.Color;

/**
 * Ready-made tag styles; each call returns a new config that the caller may recolour.
 */
public class TagTxtConfigStyle {

    public static TagTxtConfig getStyleCommonBase() {
        TagTxtConfig config = new TagTxtConfig();
        config.bgColor = Color.parseColor("#F2F2F2");
        config.textColor = Color.parseColor("#666666");
        config.textSizeSp = 11;
        config.paddingHorizontalDp = 4;
        config.paddingVerticalDp = 1;
        config.cornerRadiusDp = 2;
        config.marginEndDp = 4;
        return config;
    }
}
