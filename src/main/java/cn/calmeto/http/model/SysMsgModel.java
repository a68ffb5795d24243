/*
 * Holds one system notice with its title, content and creation time.
 */
package cn.calmeto.http.model;

/**
 * 系统通知
 */
public class SysMsgModel {
    public String title;
    public String content;
    public String createTime;
}
