/*
 * One customer in the public pool, holding contact details, need type, status and creation
 * timestamps, follow-up count and the agent involved.
 */
package cn.calmeto.http.model;

/**
 * 公客池中的客户
 */
public class AgentCrmPubPoolPageModel {
    public int poolId;
    public int customerId;
    public String userId;
    public String customerName;
    public String customerPhone;
    /**
     * 需求类型：1 新房，2 二手房，3 租房
     */
    public int needType;
    public String displayConcat;
    public String projectName;
    public long statusTimestamp;
    public long createTimestamp;
    public int followNum;
    public String reason;
    public String agentId;
    public String agentName;
}
