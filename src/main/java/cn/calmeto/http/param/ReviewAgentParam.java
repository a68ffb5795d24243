/*
 * Collects a department id, agent id, deny reason, review id and review type through setters, with
 * no getters; unset int fields stay 0 and unset strings stay null.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ReviewAgentParam extends BaseParam {
    private int deptId;
    private String agentId;
    private String denyReason;
    private int reviewId;
    private int reviewType;

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setDenyReason(String denyReason) {
        this.denyReason = denyReason;
    }

    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }

    public void setReviewType(int reviewType) {
        this.reviewType = reviewType;
    }
}
