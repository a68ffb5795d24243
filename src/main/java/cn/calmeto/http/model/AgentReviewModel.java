/*
 * The outcome of an application to join or move to a store: state code, denial reason and target
 * store. The constants name the two states that have helpers, and isVerifyPassed and
 * isCancelByAgent compare against them. The public fields hold the extra data of a move request
 * that a store manager submitted. The setters let callers change department name, state and reason
 * on an object they already hold.
 */
package cn.calmeto.http.model;

/**
 * 加入门店（或调店）的审核结果
 */
public class AgentReviewModel {
    /**
     * States 1 (under review) and 2 (rejected) have no constant or helper, so code checking them
     * must compare raw numbers.
     */
    public static final int VERIFY_STATE_PASSED = 3;
    public static final int VERIFY_STATE_CANCEL_BY_AGENT = 4;

    private int applyId;
    private int departmentId;
    private String departmentName;
    /**
     * 1 审核中，2 不通过，3 通过，4 经纪人已取消
     */
    private int verifyState;
    private String denyReason;
    /**
     * 申请类型，3 由店长提交
     */
    public int type;
    /**
     * 店长提交的调店申请：调入的门店、备注、提交人和提交时间（毫秒）
     */
    public String agentDeptName;
    public String remark;
    public String submitAgentName;
    public long createTime;

    public int getApplyId() {
        return applyId;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getVerifyState() {
        return verifyState;
    }

    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
    }

    public String getDenyReason() {
        return denyReason;
    }

    public void setDenyReason(String denyReason) {
        this.denyReason = denyReason;
    }

    /**
     * True only for state 3; states 1, 2 and 4 all return false.
     */
    public boolean isVerifyPassed() {
        return verifyState == VERIFY_STATE_PASSED;
    }

    public boolean isCancelByAgent() {
        return verifyState == VERIFY_STATE_CANCEL_BY_AGENT;
    }
}
