/*
 * Collects login inputs: a phone with its areaCode, a code and a password, a city with longitude
 * and latitude, and a registrationId. All fields are private, with setters only.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class BrokerLoginParam extends BaseParam {
    private String phone;
    private String city;
    /**
     * Primitive doubles, so unset coordinates read 0.0 rather than null.
     */
    private double longitude;
    private double latitude;
    private String code;
    private String areaCode;
    private String password;
    private String registrationId;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
