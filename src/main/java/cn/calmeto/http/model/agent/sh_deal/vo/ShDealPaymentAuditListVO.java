/*
 * One row of the receipt and payment audit lists. Its getters turn the type, status and business
 * codes into Chinese labels while the fields keep the raw codes.
 */
package cn.calmeto.http.model.agent.sh_deal.vo;

/**
 * 二手房收付款审核列表项
 */
public class ShDealPaymentAuditListVO {
    public int paymentId;
    public String payCode;
    /** 1 收款 2 付款 */
    public int type;
    /** 1 待审核 2 审核通过 3 审核驳回 4 已作废 */
    public int status;
    /** 1 二手交易 */
    public int bizType;
    public String subjectName;
    public double amount;
    public String submitDeptName;
    public String submitAgentName;
    /** 毫秒 */
    public long createTime;

    /**
     * Any type other than 1, including an unset 0, is shown as 付款.
     */
    public String getType() {
        return type == 1 ? "收款" : "付款";
    }

    /**
     * Codes outside 1 to 4 give an empty string.
     */
    public String getStatus() {
        switch (status) {
            case 1:
                return "待审核";
            case 2:
                return "审核通过";
            case 3:
                return "审核驳回";
            case 4:
                return "已作废";
            default:
                return "";
        }
    }

    /**
     * Any bizType other than 1 shows a dash.
     */
    public String getBizType() {
        return bizType == 1 ? "二手交易" : "-";
    }
}
