/*
 * Holds one schedule reminder: linked object id, title, status text, reminder time, people count
 * and reported customer.
 */
package cn.calmeto.http.model;

/**
 * 日程中的一条提醒
 */
public class RemindInfo {
    /**
     * 报备、跟进或日程的 id
     */
    public int objectId;
    public String title;
    public String statusDesc;
    /**
     * 提醒时间，毫秒
     */
    public long remindTs;
    public int peopleNum;
    public String reportCustomer;
}
