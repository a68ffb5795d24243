/*
 * Pairs the located city name with its numeric code.
 */
package cn.calmeto.http.model;

/**
 * 定位城市对应的城市编码
 */
public class GetCityCodeModel {
    private String city;
    private int code;

    public String getCity() {
        return city;
    }

    public int getCode() {
        return code;
    }
}
