/*
 * Carries a city id and name offered when choosing where on-site staff work.
 */
package cn.calmeto.http.model;

/**
 * 驻场可选的城市
 */
public class ProjectStandCityModel {
    private int cityId;
    private String cityName;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
