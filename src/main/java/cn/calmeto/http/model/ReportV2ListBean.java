/*
 * Describes one row of the report list: report and project ids, status and validity, customer,
 * remark, report time and planned visit date.
 */
package cn.calmeto.http.model;

/**
 * 报备列表项
 */
public class ReportV2ListBean {
    public int reportId;
    public int projectId;
    public String projectName;
    /**
     * 报备状态，2 可申请带看，9 已失效（reportValid 为 1 时可重新申请）
     */
    public int status;
    public String statusDesc;
    public int reportValid;
    public String customName;
    public String customPhone;
    public String remark;
    public String reportTime;
    public String planVisitDate;
}
