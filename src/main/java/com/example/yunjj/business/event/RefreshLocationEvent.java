package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The current city was switched to the located city.
 */
public class RefreshLocationEvent {

    public static void post() {
        EventBus.getDefault().post(new RefreshLocationEvent());
    }
}
