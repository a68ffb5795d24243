/*
 * Read-only quick-reply phrase entry holding its id, the text shown, and whether the broker added
 * it personally.
 */
package cn.calmeto.http.model;

/**
 * 常用语
 */
public class ChatCommonMsgModel {
    private int id;
    private String title;
    /**
     * 是否经纪人自己添加的
     */
    private boolean customize;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCustomize() {
        return customize;
    }
}
