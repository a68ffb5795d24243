/*
 * Wraps a nullable Integer id.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class IdParam extends BaseParam {
    private Integer id;

    /**
     * Leaves id null until setId runs.
     */
    public IdParam() {
    }

    public IdParam(Integer id) {
        this.id = id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
