/*
 * Data-free marker event. post() sends a new instance on the default EventBus.
 */
package com.example.yunjj.app_business.event;

import org.greenrobot.eventbus.EventBus;

public class AgentRefreshReminderEvent {

    public AgentRefreshReminderEvent() {

    }

    public static void post() {
        EventBus.getDefault().post(new AgentRefreshReminderEvent());
    }
}
