/*
 * Manual verification outcome: a review status code and a reason.
 */
package cn.calmeto.http.model;

/**
 * 人工认证结果
 */
public class ManualCheckDetailModel {
    /**
     * 0 审核中，1 审核不通过，2 审核通过
     */
    private int reviewStatus;
    /**
     * The reason text, most relevant when the review fails.
     */
    private String reason;

    public int getReviewStatus() {
        return reviewStatus;
    }

    public String getReason() {
        return reason;
    }
}
