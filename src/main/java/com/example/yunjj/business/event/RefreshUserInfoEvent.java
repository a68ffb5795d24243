package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The cached user info changed; pages showing it reload it.
 */
public class RefreshUserInfoEvent {

    public static void post() {
        EventBus.getDefault().post(new RefreshUserInfoEvent());
    }
}
