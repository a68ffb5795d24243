/*
 * Carries an agent id, a project id and a favorites flag, each written through its own setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AgentColloctionProjectParam extends BaseParam {
    private String agentId;
    /**
     * Defaults to false when setFavorites is never called.
     */
    private boolean favorites;
    private int projectId;

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setFavorites(boolean favorites) {
        this.favorites = favorites;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
}
