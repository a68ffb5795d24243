package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * A report changed (push); reportId is the report.
 */
public class ReportPushEvent {

    public int reportId;

    public ReportPushEvent(int reportId) {
        this.reportId = reportId;
    }

    public static void post(int reportId) {
        EventBus.getDefault().post(new ReportPushEvent(reportId));
    }
}
