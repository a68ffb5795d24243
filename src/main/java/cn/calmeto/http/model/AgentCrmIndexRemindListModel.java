/*
 * One follow-up reminder on the customer home page, holding visitor, customer and user ids plus
 * display text.
 */
package cn.calmeto.http.model;

/**
 * 客源首页的跟进提醒
 */
public class AgentCrmIndexRemindListModel {
    public int visitorId;
    public int customerId;
    public String userId;
    public String headImages;
    public String customerName;
    public String projectName;
    public String latestRemark;
}
