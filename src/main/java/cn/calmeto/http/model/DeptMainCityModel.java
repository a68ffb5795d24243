/*
 * Wraps the list of city id and name pairs given for a store's main cities.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 门店的主营城市
 */
public class DeptMainCityModel {
    public List<MainCityBean> mainCityList;

    public static class MainCityBean {
        public int cityId;
        public String cityName;
    }
}
