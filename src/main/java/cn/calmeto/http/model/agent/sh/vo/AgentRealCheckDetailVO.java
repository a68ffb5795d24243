/*
 * Adds an audit status and a refusal reason to the submitted on-site survey form.
 */
package cn.calmeto.http.model.agent.sh.vo;

import cn.calmeto.http.model.agent.sh.form.AgentAddRealCheckForm;

/**
 * 实勘申请详情: 申请的表单和它的审核状态
 */
public class AgentRealCheckDetailVO extends AgentAddRealCheckForm {
    /** 1 审核中 2 通过 3 驳回 */
    public int checkStatus;
    public String refuseReason;

    /**
     * True only for status 3, the rejected case.
     */
    public boolean checkStatus_isRefused() {
        return checkStatus == 3;
    }

    /**
     * Maps 1, 2 and 3 to in-review, passed and rejected labels; any other value gives an empty
     * string.
     */
    public String getCheckStatusString() {
        switch (checkStatus) {
            case 1:
                return "审核中";
            case 2:
                return "审核通过";
            case 3:
                return "审核驳回";
            default:
                return "";
        }
    }
}
