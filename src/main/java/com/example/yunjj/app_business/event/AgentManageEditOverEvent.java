/*
 * Data-free marker event. post() sends a fresh instance on the default EventBus.
 */
package com.example.yunjj.app_business.event;

import org.greenrobot.eventbus.EventBus;

public class AgentManageEditOverEvent {

    public AgentManageEditOverEvent() {}

    public static void post() {
        EventBus.getDefault().post(new AgentManageEditOverEvent());
    }
}
