package com.example.yunjj.business.data.event;

/**
 * 统计: a report entry was tapped; report_location names the entry.
 */
public class ReportChick {

    public String report_location;

    public ReportChick(String reportLocation) {
        this.report_location = reportLocation;
    }
}
