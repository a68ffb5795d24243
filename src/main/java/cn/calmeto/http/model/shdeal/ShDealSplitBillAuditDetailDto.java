/*
 * Audit detail of one split-bill request. It carries the order and its clinch and cooperating
 * agents, the target department and amount, the submitter, proof files, the checker, the rejection
 * reason, and the related settlements. getStatusStr labels the status.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

/**
 * 分账审核详情
 */
public class ShDealSplitBillAuditDetailDto {
    public int shOrderId;
    public String orderCode;
    public String orderName;
    public String clinchUserName;
    public String clinchDeptName;
    public String cooperateUserName;
    public String cooperateDeptName;

    /** 1 待审核 2 审核通过 3 审核驳回 4 已撤回 */
    public int status;
    /** 分账对象 */
    public int deptId;
    public String deptName;
    public double amount;
    public int submitDeptId;
    public String submitDeptName;
    public String submitAgentName;
    /** 毫秒 */
    public long createTime;
    public String remark;
    public List<PicPdfProofBean> billProof;
    public String checkDeptName;
    public String checkAgentName;
    /**
     * checkTime has no unit stated, unlike createTime.
     */
    public long checkTime;
    public String reason;
    /**
     * Reuses ShDealSettlementList, so its getStatusStr applies to these entries.
     */
    public List<ShDealSettlementList> settlementList;

    /**
     * 4 reads "已撤回" here, whereas AgentPaymentDetailsVO labels 4 as voided. Unknown codes give "".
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
