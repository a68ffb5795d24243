package com.example.yunjj.business.event;

/**
 * The review of a join-store application changed (push); reviewStatus 0 waiting, 1 rejected, 2 passed.
 */
public class RefreshBrokerApplyStatusEvent {

    private final int reviewStatus;

    public RefreshBrokerApplyStatusEvent(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }
}
