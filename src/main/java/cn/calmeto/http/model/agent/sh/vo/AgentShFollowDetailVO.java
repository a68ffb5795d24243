/*
 * Extends a follow-up list row with the linked viewing, the agent, location, photos and the
 * customer's review, and is used both to show a follow-up and to submit one.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.util.List;

/**
 * 二手房跟进详情, 也作为添加跟进的表单; 列表项的字段之外还有下面这些
 */
public class AgentShFollowDetailVO extends AgentShFollowPageVO {
    /** 关联的约看单 */
    public int linkId;
    public String agentId;
    public boolean isOwner;
    public boolean canOperate;
    public String address;
    /**
     * lat and lng are boxed, so either can be null when no location is set.
     */
    public Float lat;
    public Float lng;
    public List<String> picList;

    /** 客户评价 */
    public String commentName;
    public String commentPhone;
    public float commentScore;
    public String commentContent;
}
