package cn.calmeto.http.model;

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
}
