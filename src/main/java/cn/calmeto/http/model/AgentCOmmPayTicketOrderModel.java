/*
 * One order's commission settlement, split into nested sections: this payout, order facts,
 * commission totals, the payout conditions and the trade stages. The outer class and every nested
 * class implement Serializable. Java serialization walks all referenced objects, so a section that
 * did not implement it would make serializing the whole model throw NotSerializableException. All
 * fields are public, with no accessors.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * 结佣单中某个订单的详情
 */
public class AgentCOmmPayTicketOrderModel implements Serializable {
    public CurrentCommissionBean currentCommission;
    public OrderMainBean orderMain;
    public CommissionDetailBean commissionDetail;
    public CommissionCaseBean commissionCase;
    public List<PurchaseStageBean> purchaseStages;

    /**
     * 本次结佣
     */
    public static class CurrentCommissionBean implements Serializable {
        /**
         * Money values are doubles, so they carry binary rounding and should be formatted before
         * display.
         */
        public double currentShouldPayableCommission;
        public double currentProvideInvoice;
        public double invoiceTaxFee;
    }

    /**
     * 订单信息
     */
    public static class OrderMainBean implements Serializable {
        public String projectName;
        public String roomNo;
        public String customName;
        public String platformName;
        public String agentCompanyName;
        public String agentName;
        public String reportTime;
        public String visitTime;
        public String purchaseDate;
        public String initialSignDate;
        public String netSignDate;
        public String faceSignDate;
        public String loanDate;
        public String returnHouseDate;
    }

    /**
     * 佣金明细
     */
    public static class CommissionDetailBean implements Serializable {
        /**
         * Payable, paid and unpaid are sent as three separate numbers; nothing here computes one
         * from the others.
         */
        public double payableCommission;
        public double payedCommission;
        public double unpayedCommission;
        public String payCaseDescribe;
    }

    /**
     * 结佣方案
     */
    public static class CommissionCaseBean implements Serializable {
        public String payConditions;
    }

    /**
     * 交易阶段，currentStatus：0 未到，1 进行中，其他 已完成
     */
    public static class PurchaseStageBean implements Serializable {
        /**
         * Only 0 and 1 have their own meaning; any other value, such as 2 or -1, counts as
         * completed.
         */
        public int currentStatus;
        public String stageDesc;
    }
}
