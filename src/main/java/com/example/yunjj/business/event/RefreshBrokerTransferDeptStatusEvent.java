package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The review of a store transfer changed (push).
 */
public class RefreshBrokerTransferDeptStatusEvent {

    public static void post() {
        EventBus.getDefault().post(new RefreshBrokerTransferDeptStatusEvent());
    }
}
