package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks the owner-entrusted lists with the given status to reload.
 */
public class AgentRefreshEntrustedListEvent {

    private final int status;

    public AgentRefreshEntrustedListEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public static void post(int status) {
        EventBus.getDefault().post(new AgentRefreshEntrustedListEvent(status));
    }
}
