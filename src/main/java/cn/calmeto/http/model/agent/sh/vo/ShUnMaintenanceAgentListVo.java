/*
 * Id and value pair for one agent filter option. There are no setters in this class.
 */
package cn.calmeto.http.model.agent.sh.vo;

/**
 * 未维护房源的经纪人筛选项
 */
public class ShUnMaintenanceAgentListVo {
    private String objectId;
    private String objectValue;

    public String getObjectId() {
        return objectId;
    }

    public String getObjectValue() {
        return objectValue;
    }
}
