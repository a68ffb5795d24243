/*
 * Pairs a type code with a code string, both private and set only through setters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class RemoveAccountParam extends BaseParam {
    private int type;
    private String code;

    public void setType(int type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
