/*
 * One visitor entry with identity, contact, visit type and creation timestamp; this is the row
 * type of the getVisitorPage pages.
 */
package cn.calmeto.http.model;

/**
 * 访客
 */
public class AgentCrmVisitorModel {
    public int visitorId;
    public String userId;
    public String userName;
    public String phone;
    public String headImages;
    /**
     * 访问类型
     */
    public int type;
    public String typeStr;
    /**
     * 1 已是客户
     */
    public int customer;
    public long createTimeStamp;
}
