package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The stored unread counts of the push groups changed.
 */
public class RefreshPushMsgUnreadNumEvent {

    public static void post() {
        EventBus.getDefault().post(new RefreshPushMsgUnreadNumEvent());
    }
}
