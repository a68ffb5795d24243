/*
 * Statistics event for a project detail function. It records the function's enum name and the
 * project.
 */
package com.example.yunjj.business.data.event;

/**
 * 统计: a function of the project detail page was used.
 */
public class ProjectDetailFunctionClickToB {

    public enum Function {
        ProjectMaterialWithVR,
        CopyProjectMaterialWithVR
    }

    public String function;
    public String project_name;
    public String project_id;

    public ProjectDetailFunctionClickToB(Function function, String projectName, int projectId) {
        this.function = function.name();
        this.project_name = projectName;
        // The int id is stored as text, for example 42 becomes "42".
        this.project_id = String.valueOf(projectId);
    }
}
