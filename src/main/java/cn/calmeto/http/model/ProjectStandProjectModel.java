/*
 * Describes one project that on-site staff can pick, together with the city and area it lies in,
 * each given as an id and a name; no field has a setter.
 */
package cn.calmeto.http.model;

/**
 * 驻场可选的楼盘，带所在城市和区域
 */
public class ProjectStandProjectModel {
    private int cityId;
    private String cityName;
    private int areaCode;
    private String areaName;
    private int projectId;
    private String projectName;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }
}
