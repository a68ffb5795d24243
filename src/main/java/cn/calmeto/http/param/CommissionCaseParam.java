/*
 * Holds an id with pageSize and pageNumber for a paged query; unlike PageParam, pageSize has no
 * default and starts at 0.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CommissionCaseParam extends BaseParam {
    private int id;
    private int pageSize;
    private int pageNumber;

    public void setId(int id) {
        this.id = id;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
