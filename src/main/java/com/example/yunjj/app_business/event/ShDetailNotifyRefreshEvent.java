/*
 * Data-free marker event. post() writes a debug log line through LogUtil, then sends a new
 * instance on the default EventBus.
 */
package com.example.yunjj.app_business.event;

import com.solvitor.commonlib.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class ShDetailNotifyRefreshEvent {

    public ShDetailNotifyRefreshEvent() {

    }

    public static void post() {
        LogUtil.d("ShDetailNotifyRefreshEvent.post()");
        EventBus.getDefault().post(new ShDetailNotifyRefreshEvent());
    }
}
