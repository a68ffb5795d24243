package com.example.yunjj.business.event;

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
}
