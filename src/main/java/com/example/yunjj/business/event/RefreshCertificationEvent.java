package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The result of the real-name certification review changed (push).
 */
public class RefreshCertificationEvent {

    public static void post() {
        EventBus.getDefault().post(new RefreshCertificationEvent());
    }
}
