package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * A purchase-order push arrived; msgType is its push message type.
 */
public class PushPurchaseOrderEvent {

    public int msgType;

    public PushPurchaseOrderEvent(int msgType) {
        this.msgType = msgType;
    }

    public static void post(int msgType) {
        EventBus.getDefault().post(new PushPurchaseOrderEvent(msgType));
    }
}
