package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The new-visitor count changed; msgType is the push message type of visitors.
 */
public class VisitorNewEvent {

    public final int msgType;

    public VisitorNewEvent(int msgType) {
        this.msgType = msgType;
    }

    public static void post(int msgType) {
        EventBus.getDefault().post(new VisitorNewEvent(msgType));
    }
}
