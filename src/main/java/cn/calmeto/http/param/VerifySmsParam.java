/*
 * Holds a code, phone and area code, set once by the constructor in that argument order.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class VerifySmsParam extends BaseParam {
    private String code;
    private String phone;
    private String areaCode;

    public VerifySmsParam(String code, String phone, String areaCode) {
        this.code = code;
        this.phone = phone;
        this.areaCode = areaCode;
    }
}
