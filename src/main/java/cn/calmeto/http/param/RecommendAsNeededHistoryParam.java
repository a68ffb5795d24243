/*
 * Public agentId, userId and selectType sit beside a private pageNo and pageSize, which are set
 * only through setters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class RecommendAsNeededHistoryParam extends BaseParam {
    public String agentId;
    public String userId;
    public int selectType;
    private int pageNo;
    private int pageSize;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
