/*
 * Holds a type, phone number and area code as strings, each written by its setter and null until
 * then.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class SendSmsParam extends BaseParam {
    private String type;
    private String phone;
    private String areaCode;

    public void setType(String type) {
        this.type = type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
