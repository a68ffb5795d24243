/*
 * Tag label with colours for its text and background; the empty constructor leaves name null and
 * both colours zero.
 */
package com.example.yunjj.app_business.data;

public class SHTagsBean {

    public SHTagsBean(){}
    public SHTagsBean(String name, int textColor, int bgColor) {
        this.name = name;
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    public String name;
    public int textColor;
    public int bgColor;
}
