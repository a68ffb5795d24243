/*
 * Holds an inviteId with pageNumber and pageSize for a paged query; all three are set through
 * setters and stay 0 if not.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class InvitationEvaluationEvaluationParam extends BaseParam {
    private int inviteId;
    private int pageNumber;
    private int pageSize;

    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
