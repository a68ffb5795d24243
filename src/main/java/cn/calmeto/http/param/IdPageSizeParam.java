/*
 * Pages through the entries of one id: the id is fixed at construction, pageNumber starts at 0 and
 * pageSize at 20.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class IdPageSizeParam extends BaseParam {
    private int pageNumber;
    private int pageSize = 20;
    private int id;

    public IdPageSizeParam(int id) {
        this.id = id;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
