/*
 * Holds a project name and a nullable project id, written only through the setters; the class
 * declares no getters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ReportHousesListParam extends BaseParam {
    private String projectName;
    private Integer projectId;

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }
}
