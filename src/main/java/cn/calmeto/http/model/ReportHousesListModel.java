/*
 * Describes a project that can be chosen when filing a report, with its name, area, address and a
 * spec summary. It implements Serializable but declares no serialVersionUID, so the default one,
 * derived from the class shape, applies. Adding or removing fields therefore changes that id.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

/**
 * 报备可选的楼盘
 */
public class ReportHousesListModel implements Serializable {
    private int projectId;
    private String projectName;
    private String areaName;
    private String address;
    /**
     * 规格，如价格和户型
     */
    private String specValue;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }
}
