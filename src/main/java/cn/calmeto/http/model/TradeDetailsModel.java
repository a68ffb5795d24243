/*
 * Bundles a trade's order, its stage flow, refund commission figures, and the commission breakdown
 * with its payment tickets. The nested commission type is reused by
 * TradeDetailsWithCommissionModel, so changing it affects both.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 成交单详情
 */
public class TradeDetailsModel {
    public TradePageModel orderDto;
    public List<StageFlowDtoModel> stageFlowDtos;
    public RefundDtoBean refundDto;
    public PurchasePayCommissionDetailDtoBean purchasePayCommissionDetailDto;

    /**
     * 退房时门店的佣金情况
     */
    public static class RefundDtoBean {
        /**
         * Amounts here use Double rather than double, so each can be null when unset, and unboxing
         * one in arithmetic then throws NullPointerException.
         */
        public Double deptRefund;
        public Double deptReceivedCommission;
        public Double deptUnReceivedCommission;
    }

    /**
     * 成交单的佣金
     */
    public static class PurchasePayCommissionDetailDtoBean {
        public CommissionDetailBean commissionDetail;
        public CommissionCaseBean commissionCase;
        /**
         * 各结佣单
         */
        public List<TicketOrdersDetailBean> ticketOrdersDetail;

        public static class CommissionDetailBean {
            public Double payableCommission;
            public Double payedCommission;
            public Double unpayedCommission;
            /**
             * 结佣中的各部分
             */
            public Double checkCommission;
            public Double checkUninvoiceCommission;
            public Double invoiceUnRecCommission;
            /**
             * 已收比例，如 "37.6%"
             */
            public String percentage;
            public String payCaseDescribe;
        }

        public static class CommissionCaseBean {
            public String payConditions;
        }

        public static class TicketOrdersDetailBean {
            public int ticketId;
            public Double currentShouldPayableCommission;
            public String updateTime;
            public int status;
            public String statusDec;
        }
    }
}
