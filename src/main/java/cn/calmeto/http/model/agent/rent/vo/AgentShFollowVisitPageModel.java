/*
 * One viewing follow-up of a customer: type and status, agent, department, contact, customer, and
 * start, end and creation times.
 */
package cn.calmeto.http.model.agent.rent.vo;

/**
 * 客户的带看跟进
 */
public class AgentShFollowVisitPageModel {
    public int followId;
    public int type;
    public int typeStatus;
    public String agentName;
    public String deptName;
    public long createTime;
    public String shConcatName;
    public String customer;
    public long startTime;
    public long endTime;
}
