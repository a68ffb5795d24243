/*
 * Holds an agent id and an includeRemove flag, which is false unless setIncludeRemove(true) is
 * called.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ListAgentProjectParam extends BaseParam {
    private boolean includeRemove;
    private String agentId;

    public void setIncludeRemove(boolean includeRemove) {
        this.includeRemove = includeRemove;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
