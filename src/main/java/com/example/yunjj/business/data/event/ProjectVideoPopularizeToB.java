/*
 * Statistics event for opening a house's popularize video. It records the page as its enum name,
 * plus the project name and id.
 */
package com.example.yunjj.business.data.event;

/**
 * 统计: the popularize video of a house was opened from a page.
 */
public class ProjectVideoPopularizeToB {

    public enum Source {
        ProjectDetail,
        SHDetail,
        RentRoomDetail,
        RentHouseDetail,
        BrokerSellRoomMain,
        AllProjectList,
        NearbyHotSell
    }

    public String source;
    public String project_name;
    public String project_id;

    public ProjectVideoPopularizeToB(Source source, String projectName, Integer projectId) {
        this.source = source == null ? null : source.name();
        this.project_name = projectName;
        // String.valueOf(Object) turns a null id into the text "null"; otherwise 7 becomes "7".
        this.project_id = String.valueOf(projectId);
    }
}
