/*
 * Holds a user id, an agent id and a remark text, each set through its own setter, with no
 * getters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CloudNumberDetailAddFollowUpRecordParam extends BaseParam {
    private String userId;
    private String remark;
    private String agentId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
