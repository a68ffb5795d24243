/*
 * Invitation detail that also carries the agent's card fields for sharing; only inviteTime is
 * private behind a getter.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 邀请评价详情（也是发起邀请的结果），分享时带经纪人信息
 */
public class InvitationEvaluationDetailModel {
    public int inviteId;
    /**
     * 已有评价，可再次邀请
     */
    public boolean isEvaluation;
    public List<String> userPhones;
    public List<String> projectNames;
    /**
     * Private with a getter, unlike the public fields around it.
     */
    private String inviteTime;
    /**
     * 邀请人数
     */
    public int inviteNum;
    public String agentName;
    public String deptName;
    public String headImage;
    /**
     * 服务人数、经纪分、排名（前百分之几）
     */
    public int number;
    public int integral;
    public String rankStr;

    public String getInviteTime() {
        return inviteTime;
    }
}
