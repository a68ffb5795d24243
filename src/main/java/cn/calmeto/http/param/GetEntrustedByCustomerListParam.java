/*
 * Request body for a paged list filtered by status; it inherits the optional city id and
 * Serializable from BaseParam, and offers setters only.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class GetEntrustedByCustomerListParam extends BaseParam {
    private int pageSize;
    private int pageNumber;
    private int status;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
