/*
 * Holds a code and a password, both fixed by the constructor in that order.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ModifyPasswordParam extends BaseParam {
    private String code;
    private String password;

    public ModifyPasswordParam(String code, String password) {
        this.code = code;
        this.password = password;
    }
}
