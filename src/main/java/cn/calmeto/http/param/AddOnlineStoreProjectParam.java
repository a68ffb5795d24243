/*
 * Request to add projects to an agent's online store, extending BaseParam with write-only
 * projectIds and agentId.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class AddOnlineStoreProjectParam extends BaseParam {
    private List<Integer> projectIds;
    private String agentId;

    public void setProjectIds(List<Integer> projectIds) {
        this.projectIds = projectIds;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
