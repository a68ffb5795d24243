package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * A badge (red dot) source changed; objectId is the object it concerns, if any.
 */
public class BadgeEvent {

    public enum BadgeEnum {
        workbench,
        refreshOtherInfoWithIm,
        genVideoCompleted;

        public String objectId;
    }

    public BadgeEnum badgeEnum;

    public BadgeEvent(BadgeEnum badgeEnum) {
        this.badgeEnum = badgeEnum;
    }

    public static void post(BadgeEnum badgeEnum) {
        EventBus.getDefault().post(new BadgeEvent(badgeEnum));
    }
}
