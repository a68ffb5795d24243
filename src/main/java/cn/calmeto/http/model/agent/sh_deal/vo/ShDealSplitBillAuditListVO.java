/*
 * One row of both split-bill audit lists, with the amount, the order and clinch parties, and a
 * helper that labels the status code.
 */
package cn.calmeto.http.model.agent.sh_deal.vo;

/**
 * 分账审核列表项
 */
public class ShDealSplitBillAuditListVO {
    public int billId;
    public String code;
    /** 1 待审核 2 审核通过 3 审核驳回 4 已撤回 */
    public int status;
    /** 毫秒 */
    public long createTime;
    public String deptName;
    public String orderCode;
    public String subjectName;
    public double amount;
    public String clinchUserName;
    public String clinchDeptName;

    /**
     * Uses the same codes as AgentBillDetailsVO.BillLogList, except that 1 reads 待审核 instead of
     * 审核中. Codes outside 1 to 4 give an empty string.
     */
    public String getStatusStr() {
        switch (status) {
            case 1:
                return "待审核";
            case 2:
                return "审核通过";
            case 3:
                return "审核驳回";
            case 4:
                return "已撤回";
            default:
                return "";
        }
    }
}
