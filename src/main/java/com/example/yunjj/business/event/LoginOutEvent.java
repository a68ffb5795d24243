package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The user has logged out.
 */
public class LoginOutEvent {

    public static void post() {
        EventBus.getDefault().post(new LoginOutEvent());
    }
}
