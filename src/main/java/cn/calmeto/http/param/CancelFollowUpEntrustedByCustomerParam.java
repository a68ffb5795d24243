/*
 * Pairs a record id with a failReason string, both set through setters; id defaults to 0.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CancelFollowUpEntrustedByCustomerParam extends BaseParam {
    private int id;
    private String failReason;

    public void setId(int id) {
        this.id = id;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
