package cn.calmeto.http.model.agent.sh.vo;

import java.util.List;

/**
 * 二手房跟进详情, 也作为添加跟进的表单
 */
public class AgentShFollowDetailVO {
    public int id;
    /** 跟进类型 */
    public int type;
    public int typeStatus;
    /** 关联的约看单 */
    public int linkId;
    public String agentId;
    public String agentName;
    public boolean isOwner;
    public boolean canOperate;
    public long createTime;
    public long startTimestamp;
    public long endTimestamp;
    public String address;
    public Float lat;
    public Float lng;
    public Integer customerId;
    public String customer;
    public String content;
    public List<String> picList;
    public List<ShProjectPageVO> houseList;

    /** 客户评价 */
    public String commentName;
    public String commentPhone;
    public float commentScore;
    public String commentContent;
}
