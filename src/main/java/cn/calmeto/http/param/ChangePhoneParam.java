/*
 * Holds a phone number, its area code and a code, all fixed by the constructor with no setters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ChangePhoneParam extends BaseParam {
    private String phone;
    private String areaCode;
    private String code;

    public ChangePhoneParam(String phone, String areaCode, String code) {
        this.phone = phone;
        this.areaCode = areaCode;
        this.code = code;
    }
}
