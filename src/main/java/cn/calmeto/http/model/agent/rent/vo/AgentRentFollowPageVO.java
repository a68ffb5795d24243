/*
 * One row of the rental follow-up list: type, agent, department, times, contact name and content.
 */
package cn.calmeto.http.model.agent.rent.vo;

/**
 * 租房跟进列表项
 */
public class AgentRentFollowPageVO {
    public int followId;
    public int type;
    public String agentName;
    public String deptName;
    /** 毫秒 */
    public Long createTime;
    public long startTimestamp;
    public String rentConcatName;
    public String content;
}
