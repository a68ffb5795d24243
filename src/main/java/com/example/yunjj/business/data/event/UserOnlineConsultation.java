package com.example.yunjj.business.data.event;

/**
 * 统计: an online consultation (chat) was started from a page.
 */
public class UserOnlineConsultation {

    public String consultation_location;
    public String agent_id;
    public String project_id;

    public UserOnlineConsultation(String consultationLocation, String agentId, String projectId) {
        this.consultation_location = consultationLocation;
        this.agent_id = agentId;
        this.project_id = projectId;
    }
}
