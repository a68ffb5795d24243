/*
 * Map marker data for either one project or a cluster; a cluster nests its members as this same
 * type in pidProjectList, so the structure can recurse.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 地图找房中的楼盘（或同一位置的一组楼盘）
 */
public class FindCityProjectInMapModel {
    public String projectId;
    public String projectName;
    public String areaName;
    public String price;
    public double latitude;
    public double longitude;
    /**
     * 1 合作楼盘
     */
    public int isAgent;
    /**
     * 同一位置的楼盘数
     */
    public Integer count;
    /**
     * 同一位置的各楼盘
     */
    public List<FindCityProjectInMapModel> pidProjectList;
}
