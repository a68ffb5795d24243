package com.example.yunjj.app_business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Switches the agent lists into or out of edit mode.
 */
public class AgentManageEditEvent {

    private final boolean edit;

    public AgentManageEditEvent(boolean edit) {
        this.edit = edit;
    }

    public boolean isEdit() {
        return edit;
    }

    public static void post(boolean edit) {
        EventBus.getDefault().post(new AgentManageEditEvent(edit));
    }
}
