/*
 * One collected project: its id, the agent's id and the project's details.
 */
package cn.calmeto.http.model.agent.mycollection;

import cn.calmeto.http.model.ProjectBean;

/**
 * 收藏的楼盘
 */
public class AgentProjectCollectVO {
    public int projectId;
    public String agentId;
    public ProjectBean detail;
}
