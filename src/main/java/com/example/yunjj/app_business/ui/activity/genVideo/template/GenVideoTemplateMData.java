/*
 * Pairs a picture string with a mutable selected flag that GenVideoTemplateMAdapter toggles and
 * renders.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.template;

public class GenVideoTemplateMData {
    public boolean selected;
    public final String picture;

    public GenVideoTemplateMData(String picture) {
        this.picture = picture;
    }
}
