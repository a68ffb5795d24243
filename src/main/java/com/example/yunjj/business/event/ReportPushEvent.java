package com.example.yunjj.business.event;

/**
 * A report changed (push); reportId is the report.
 */
public class ReportPushEvent {

    public int reportId;

    public ReportPushEvent(int reportId) {
        this.reportId = reportId;
    }
}
