/*
 * Wraps one user id, fixed at construction with no setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class GetIMUserInfoParam extends BaseParam {
    private String userId;

    public GetIMUserInfoParam(String userId) {
        this.userId = userId;
    }
}
