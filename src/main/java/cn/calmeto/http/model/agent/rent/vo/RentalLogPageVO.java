/*
 * Plain log entry for a rental listing: record id, operation type and name, creation time and text
 * content.
 */
package cn.calmeto.http.model.agent.rent.vo;

/**
 * 租房日志
 */
public class RentalLogPageVO {
    public int recordId;
    public int optType;
    public String optName;
    public long createTime;
    public String content;
}
