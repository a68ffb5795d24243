/*
 * One row in a listing's follow-up list: who followed up and when, with which customer, what was
 * written, and the listings involved.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.util.List;

/**
 * 二手房跟进列表项
 */
public class AgentShFollowPageVO {
    public int id;
    /** 跟进类型 */
    public int type;
    /** 带看状态 */
    public int typeStatus;
    public String agentName;
    public String deptName;
    /** 毫秒 */
    public Long createTime;
    public String shConcatName;
    public Integer customerId;
    public String customer;
    /**
     * These are primitive longs, unlike the boxed createTime, so they can never be null.
     */
    public long startTimestamp;
    public long endTimestamp;
    public String content;
    public List<ShProjectPageVO> houseList;
}
