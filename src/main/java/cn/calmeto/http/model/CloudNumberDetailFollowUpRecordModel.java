/*
 * Read-only follow-up note of a cloud-number customer: the note text and its date, already
 * formatted as a string.
 */
package cn.calmeto.http.model;

/**
 * 云号码客户的跟进记录
 */
public class CloudNumberDetailFollowUpRecordModel {
    private String remark;
    private String stringDate;

    public String getRemark() {
        return remark;
    }

    public String getStringDate() {
        return stringDate;
    }
}
