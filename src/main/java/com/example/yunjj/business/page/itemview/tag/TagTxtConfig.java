package com.example.yunjj.business.page.itemview.tag;

/**
 * How a text tag looks: colours, text size (sp), padding and corner radius (dp), and the space
 * after it (dp).
 */
public class TagTxtConfig {

    public int bgColor;
    public int textColor;
    float textSizeSp;
    float paddingHorizontalDp;
    float paddingVerticalDp;
    float cornerRadiusDp;
    float marginEndDp;

    public TagTxtConfig bgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public TagTxtConfig textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }
}
