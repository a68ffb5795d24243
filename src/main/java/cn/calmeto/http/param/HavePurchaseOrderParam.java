/*
 * Holds pageNumber and pageSize for a paged query, both fixed by the constructor in that order.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class HavePurchaseOrderParam extends BaseParam {
    private int pageNumber;
    private int pageSize;

    public HavePurchaseOrderParam(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
