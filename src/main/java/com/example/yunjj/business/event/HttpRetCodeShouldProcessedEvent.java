package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * An account-state ret code (stop job, resign, freeze) is pending.
 */
public class HttpRetCodeShouldProcessedEvent {

    public static void post() {
        EventBus.getDefault().post(new HttpRetCodeShouldProcessedEvent());
    }
}
