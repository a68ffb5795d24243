/*
 * Pairs an agent id with a list of project ids; both fields are private and can only be written
 * through their setters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class AddProfileProjectParam extends BaseParam {
    private List<Integer> projectId;
    private String agentId;

    public void setProjectId(List<Integer> projectId) {
        // Keeps the caller's list reference as passed, so later changes to that list show up here.
        this.projectId = projectId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
