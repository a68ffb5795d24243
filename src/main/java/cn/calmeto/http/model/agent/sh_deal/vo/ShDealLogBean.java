/*
 * One deal operation log entry. Unlike the list rows, createTime is a formatted string. auditType
 * above 0 marks an audit record, for which pass tells approval from rejection.
 */
package cn.calmeto.http.model.agent.sh_deal.vo;

import java.util.List;

/**
 * 成交操作日志
 */
public class ShDealLogBean {
    public int logId;
    /** 39 业绩变更 */
    public int type;
    public String typeDesc;
    public String deptName;
    public String userName;
    /** yyyy-MM-dd HH:mm:ss */
    public String createTime;
    /** 大于0 为审核记录 */
    public int auditType;
    public String auditTypeDesc;
    /** 1 审核通过 0 驳回 */
    public int pass;
    public String remark;
    public String buttonName;
    public List<String> remarkTitles;
    public List<String> remarksShow;
}
