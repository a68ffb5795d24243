/*
 * Collects a verification code, phone and area code together with a double-precision coordinate
 * pair, a city and a registration id, each through its own setter. Nothing here validates the
 * values, and the coordinates stay 0.0 if never set.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class SmsLoginParam extends BaseParam {
    private String code;
    private String phone;
    private String areaCode;
    private double longitude;
    private double latitude;
    private String city;
    private String registrationId;

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
