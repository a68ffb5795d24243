package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * A WeChat share came back successfully.
 */
public class WxShareEvent {

    public static void post() {
        EventBus.getDefault().post(new WxShareEvent());
    }
}
