/*
 * Holds one int id, fixed by the constructor; there is no setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class SeizeOrderParam extends BaseParam {
    private int id;

    public SeizeOrderParam(int id) {
        this.id = id;
    }
}
