/*
 * Describes a customer who can be recalled, with last visit time and recall state.
 */
package cn.calmeto.http.model;

/**
 * 可召回的客户
 */
public class RecallUserModel {
    public String userId;
    public String userName;
    public String headImage;
    /**
     * 最近访问时间，"yyyy-MM-dd HH:mm:ss"
     */
    public String lastTime;
    /**
     * 已召回
     */
    public boolean isRecall;
}
