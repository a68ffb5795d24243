package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The user has logged in.
 */
public class LoginEvent {

    public static void post() {
        EventBus.getDefault().post(new LoginEvent());
    }
}
