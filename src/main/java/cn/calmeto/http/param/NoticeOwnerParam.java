/*
 * Pairs a department id with an agentAccount string, both private and set only through setters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class NoticeOwnerParam extends BaseParam {
    private int deptId;
    private String agentAccount;

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setAgentAccount(String agentAccount) {
        this.agentAccount = agentAccount;
    }
}
