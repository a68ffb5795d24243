/*
 * Read-only commission plan of a project: a title, the plan text, and its last-modified time as a
 * string.
 */
package cn.calmeto.http.model;

/**
 * 楼盘的佣金方案
 */
public class CommissionCaseModel {
    private String title;
    private String remark;
    private String mdfTime;

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getMdfTime() {
        return mdfTime;
    }
}
