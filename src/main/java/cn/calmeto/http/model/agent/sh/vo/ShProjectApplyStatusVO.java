package cn.calmeto.http.model.agent.sh.vo;

/**
 * 房号查看申请的状态
 */
public class ShProjectApplyStatusVO {
    /** 1 已获取查看权限 2 未申请 3 审核中 */
    public int applyStatus;
    public int applyId;
    /** 查看权限剩余天数 */
    public Integer remainDays;
    /** 1 已申请延期 */
    public int hasPostponeApply;
}
