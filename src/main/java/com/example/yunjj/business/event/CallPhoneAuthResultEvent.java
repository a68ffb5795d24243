package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The other side answered a privacy-number call authorization.
 */
public class CallPhoneAuthResultEvent {

    public int logId;
    public boolean isAuthorization;

    public CallPhoneAuthResultEvent(int logId, boolean isAuthorization) {
        this.logId = logId;
        this.isAuthorization = isAuthorization;
    }

    public static void post(int logId, boolean isAuthorization) {
        EventBus.getDefault().post(new CallPhoneAuthResultEvent(logId, isAuthorization));
    }
}
