/*
 * Audit record for a request to view a rental listing's house number. It is the listing row plus
 * the request id, applicant details, requested days and reason, store check time, checker details
 * and refusal reason. RhAuditBean.setData copies all of these fields.
 */
package cn.calmeto.http.model.agent.rent.vo;

/**
 * 租房审核记录: 查看房号申请
 */
public class RhAuditSelectListBean extends RentalHousePageVO {
    public int checkId;
    public String refuseReason;
    /** 申请时间 yyyy-MM-dd HH:mm:ss */
    public String createTime;
    public String applyBrandName;
    public String applyUserDeptName;
    public String applyUserName;
    public String applyUserPhone;
    /** 查看时长, 天 */
    public int applyDays;
    public String reason;
    /** 门店审核 */
    public String deptCheckTime;
    public String checkerBrandName;
    public String checkUserDeptName;
    public String checkUserName;
    public String checkUserPhone;
}
