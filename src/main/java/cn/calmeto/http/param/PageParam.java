/*
 * Holds page size and page number; pageSize defaults to 20 and pageNumber to 0 until set.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class PageParam extends BaseParam {
    private int pageSize = 20;
    private int pageNumber;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
