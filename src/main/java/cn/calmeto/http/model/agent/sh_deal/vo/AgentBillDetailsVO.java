/*
 * Split-bill summary detail for one party. It holds the order's code, name, stage and status, the
 * two handling users, a department, three amounts, the settlement list and the bills submitted so
 * far. BillLogList turns each bill's status code into a review label.
 */
package cn.calmeto.http.model.agent.sh_deal.vo;

import java.util.List;

import cn.calmeto.http.model.shdeal.HandleUser;
import cn.calmeto.http.model.shdeal.ShDealSettlementList;

/**
 * 分账汇总详情(一个分账对象)
 */
public class AgentBillDetailsVO {
    public int shOrderId;
    public String orderCode;
    public String orderName;
    /** 1000 签约阶段 */
    public int orderStage;
    public int orderStatus;
    public int repeal;
    public HandleUser clinchUser;
    public HandleUser cooperateUser;

    public int deptId;
    public String deptName;
    public double waitAmount;
    public double ingAmount;
    public double finishAmount;
    public List<ShDealSettlementList> settlementList;
    /** 提交的分账 */
    public List<BillLogList> billLogList;

    /**
     * One submitted bill with its subject, amount, creation time and review status.
     */
    public static class BillLogList {
        public int billId;
        public String subjectName;
        public double amount;
        /** 毫秒 */
        public long createTime;
        /** 1 审核中 2 通过 3 驳回 4 撤回 */
        public int status;

        /**
         * Codes 1 to 4 map to review labels, and any other code, including an unset 0, gives an
         * empty string.
         */
        public String getStatusStr() {
            switch (status) {
                case 1:
                    return "审核中";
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
}
