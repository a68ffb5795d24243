/*
 * Wraps one string id, fixed at construction with no setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class IdStringParam extends BaseParam {
    private String id;

    public IdStringParam(String id) {
        this.id = id;
    }
}
