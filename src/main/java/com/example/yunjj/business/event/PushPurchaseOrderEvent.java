package com.example.yunjj.business.event;

/**
 * A purchase-order push arrived; msgType is its push message type.
 */
public class PushPurchaseOrderEvent {

    public int msgType;

    public PushPurchaseOrderEvent(int msgType) {
        this.msgType = msgType;
    }
}
