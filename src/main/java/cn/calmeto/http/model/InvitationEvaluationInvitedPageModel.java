/*
 * One sent invitation with its projects and its review counts.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 已发出的评价邀请
 */
public class InvitationEvaluationInvitedPageModel {
    public int inviteId;
    public List<String> projectName;
    /**
     * 可评价人数、已评价人数
     */
    public int canCommentNum;
    public int commentNum;
    private String inviteTime;

    public String getInviteTime() {
        return inviteTime;
    }
}
