/*
 * Pairs an agent id with an editType code, both private and set only through setters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AgentManageOperateParam extends BaseParam {
    private String agentId;
    private int editType;

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setEditType(int editType) {
        this.editType = editType;
    }
}
