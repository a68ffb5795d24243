/*
 * Same values as the call log query plus an agentId: a user id, an agent id, pageSize and pageNo,
 * all set by setters. Unset page values stay 0.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CloudNumberDetailFollowUpRecordParam extends BaseParam {
    private String userId;
    private int pageSize;
    private int pageNo;
    private String agentId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
