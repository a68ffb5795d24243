/*
 * One showing that can be invited to review, with a local selection flag.
 */
package cn.calmeto.http.model;

/**
 * 可邀请评价的带看
 */
public class InvitationEvaluationUninvitedPageModel {
    /**
     * Integer, so it may be null.
     */
    public Integer visitId;
    public String customerName;
    public String phone;
    public String projectName;
    private String visitTime;
    /**
     * 本地选中状态
     */
    public boolean isSelected;

    public String getVisitTime() {
        return visitTime;
    }
}
