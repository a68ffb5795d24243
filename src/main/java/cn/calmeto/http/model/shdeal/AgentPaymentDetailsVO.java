/*
 * Audit detail of one receipt or payment. It carries the order, subject, amount, proofs,
 * submitter, checker and rejection reason. Linked receipts apply when the entry is a payment.
 * getStatusStr turns the status code into display text.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

/**
 * 收付款审核详情
 */
public class AgentPaymentDetailsVO {
    public int paymentId;
    public String payCode;
    /** 1 收款 2 付款 */
    public int type;
    /** 1 待审核 2 审核通过 3 审核驳回 4 已作废 */
    public int status;
    public int shOrderId;
    public String orderCode;
    public String subjectName;
    public double amount;
    public int payType;
    public int source;
    public String sourceInfo;
    public String remark;
    public List<PicPdfProofBean> notarProof;
    /** 付款关联的收款 */
    public List<AgentPaymentDetailVO> outPaymentList;
    /**
     * Boxed, so a missing submitting department stays null.
     */
    public Integer submitDeptId;
    public String submitDeptName;
    public String submitAgentName;
    public String checkDeptName;
    public String checkAgentName;
    public String reason;

    /**
     * Codes 1 to 4 map to text, and anything else, such as an unset 0, gives an empty string. Here
     * 4 means voided, while the split-bill audit uses 4 for withdrawn.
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
                return "已作废";
            default:
                return "";
        }
    }
}
