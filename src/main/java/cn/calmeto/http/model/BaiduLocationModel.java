/*
 * Holds one location fix as a mutable bean: a latitude and longitude pair plus the name of the
 * city it falls in, each filled through its setter and read back unchanged.
 */
package cn.calmeto.http.model;

/**
 * 定位结果
 */
public class BaiduLocationModel {
    private double latitude;
    private double longitude;
    /**
     * 定位所在城市名
     */
    private String cityStr;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCityStr() {
        return cityStr;
    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
    }
}
