/*
 * Wraps one user id string, set through its only setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CloudNumberDetailUserParam extends BaseParam {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
