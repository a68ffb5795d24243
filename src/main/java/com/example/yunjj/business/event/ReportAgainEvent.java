package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * A report was submitted; the report lists reload.
 */
public class ReportAgainEvent {

    public static void post() {
        EventBus.getDefault().post(new ReportAgainEvent());
    }
}
