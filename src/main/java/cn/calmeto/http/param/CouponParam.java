/*
 * Wraps one project id, fixed at construction with no setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CouponParam extends BaseParam {
    private int projectId;

    public CouponParam(int projectId) {
        this.projectId = projectId;
    }
}
