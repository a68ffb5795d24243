/*
 * Wraps one int id, set through its setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class PreSaleLicenseParam extends BaseParam {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
