/*
 * Describes one city area for a map: its name, project count, and border and center coordinate
 * strings.
 */
package cn.calmeto.http.model;

/**
 * 城市中一个区域的边界、中心和楼盘数
 */
public class ProjectWithTownModel {
    public String areaName;
    public int projectCount;
    /**
     * 边界点 "lng,lat;lng,lat;..."
     */
    public String border;
    /**
     * 中心点 "lng,lat"
     */
    public String center;
}
