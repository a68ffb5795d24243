/*
 * Read-only holder for one project news item, with getters and no setters; implementing
 * Serializable lets it go through Java serialization.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

/**
 * 楼盘动态
 */
public class DynamicsListBean implements Serializable {
    private int dynId;
    private String title;
    private String content;
    /**
     * The date stays as server text and is not parsed here.
     */
    private String createDate;

    public int getDynId() {
        return dynId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
