/*
 * Holds one project match from an on-site project search, as an id and a display name.
 */
package cn.calmeto.http.model;

/**
 * 驻场楼盘搜索结果
 */
public class ProjectStandSearchProjectBean {
    private int projectId;
    private String projectName;

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }
}
