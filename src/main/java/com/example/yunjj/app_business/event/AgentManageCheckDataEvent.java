package com.example.yunjj.app_business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the agent manage screen whether the current list holds any agent.
 */
public class AgentManageCheckDataEvent {

    private final boolean exit;

    public AgentManageCheckDataEvent(boolean exit) {
        this.exit = exit;
    }

    public boolean isExit() {
        return exit;
    }

    public static void post(boolean exit) {
        EventBus.getDefault().post(new AgentManageCheckDataEvent(exit));
    }
}
