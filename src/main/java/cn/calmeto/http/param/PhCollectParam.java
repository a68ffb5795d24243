/*
 * Holds a page number and an agent id, both set through setters; pageNo defaults to 0.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class PhCollectParam extends BaseParam {
    private int pageNo;
    private String agentId;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
