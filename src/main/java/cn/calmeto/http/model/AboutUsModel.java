/*
 * Holds the header image and name that aboutUs returns; the fields have getters only.
 */
package cn.calmeto.http.model;

/**
 * 关于我们
 */
public class AboutUsModel {
    private String aboutHeadImg;
    private String aboutName;

    public String getAboutHeadImg() {
        return aboutHeadImg;
    }

    public String getAboutName() {
        return aboutName;
    }
}
