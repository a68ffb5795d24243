/*
 * Posts an empty event on the default EventBus when the selected city changes.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The selected city changed.
 */
public class SelectCityEvent {

    public static void post() {
        EventBus.getDefault().post(new SelectCityEvent());
    }
}
