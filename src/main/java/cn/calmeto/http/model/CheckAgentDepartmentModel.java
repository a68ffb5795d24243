/*
 * Read-only result holding a status code with a store id and name; callers read the store fields
 * according to the status.
 */
package cn.calmeto.http.model;

/**
 * 经纪人的门店状态，status 为 2 时 departmentId 为已加入的门店
 */
public class CheckAgentDepartmentModel {
    private int status;
    private int departmentId;
    private String departmentName;

    public int getStatus() {
        return status;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }
}
