package com.example.yunjj.business.event;

/**
 * A badge (red dot) source changed; objectId is the object it concerns, if any.
 */
public class BadgeEvent {

    public enum BadgeEnum {
        workbench,
        refreshOtherInfoWithIm,
        genVideoCompleted;

        public Integer objectId;
    }

    public BadgeEnum badgeEnum;

    public BadgeEvent(BadgeEnum badgeEnum) {
        this.badgeEnum = badgeEnum;
    }
}
