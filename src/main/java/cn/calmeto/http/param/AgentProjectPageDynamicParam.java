/*
 * Holds a project id fixed by the constructor, plus pageNum and pageSize, which stay 0 until their
 * setters are called.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AgentProjectPageDynamicParam extends BaseParam {
    private int pageNum;
    private int pageSize;
    private int projectId;

    public AgentProjectPageDynamicParam(int projectId) {
        this.projectId = projectId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
