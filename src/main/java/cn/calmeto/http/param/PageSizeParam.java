/*
 * Same values as PageParam with the fields in the other order: pageNumber starts at 0 and pageSize
 * at 20.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class PageSizeParam extends BaseParam {
    private int pageNumber;
    private int pageSize = 20;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
