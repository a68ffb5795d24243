/*
 * Summarises what an agent hands over: identity and department, counts of second-hand and rental
 * listings and of second-hand deals, plus a prompt text.
 */
package cn.calmeto.http.model.agent;

/**
 * 经纪人工作交接的统计数据
 */
public class AgentWorkHandoverStatisticsData {
    public String headImage;
    public String agentName;
    public String account;
    public String deptName;
    /** 二手房源数 */
    public int shCount;
    /** 租房房源数 */
    public int rentCount;
    /** 二手成交数 */
    public int shOrderCount;
    /** 交接提示 */
    public String content;
}
