/*
 * Groups nearby points of interest under one category name, each with its distance in metres and
 * its coordinates.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 周边配套的一类（交通、学校、医院等）及其地点
 */
public class ProjectPeripheryBean {
    public String typeName;
    public List<PoiBean> list;

    public static class PoiBean {
        public String name;
        /**
         * 距离，米
         */
        public int distance;
        public double latitude;
        public double longitude;
    }
}
