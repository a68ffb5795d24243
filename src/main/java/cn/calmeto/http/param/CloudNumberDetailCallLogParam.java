/*
 * Asks for one page of entries for a user id; pageSize and pageNo stay 0 unless their setters run.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CloudNumberDetailCallLogParam extends BaseParam {
    private String userId;
    private int pageSize;
    private int pageNo;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
