/*
 * Holds pageNumber and pageSize, fixed by the constructor; same shape as HavePurchaseOrderParam.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class PurchaseOrderParam extends BaseParam {
    private int pageNumber;
    private int pageSize;

    public PurchaseOrderParam(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
