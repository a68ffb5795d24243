/*
 * Receipts and payments of one deal in three levels. The order holds totals and a per-subject
 * list. Each subject holds its own totals and its individual entries. Every level implements
 * Serializable, so the whole tree can go through Java serialization. No totals are computed from
 * the child entries here; each level carries the figures it was given.
 */
package cn.calmeto.http.model.shdeal;

import java.io.Serializable;
import java.util.List;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

/**
 * 收付款(全部科目)
 */
public class PaymentVO implements Serializable {
    public int shOrderId;
    /** 收款余额 */
    public double receivedBalance;
    /** 已收款 */
    public double alreadyReceived;
    /** 已付款 */
    public double alreadyPayment;
    public List<PaymentInfoVO> paymentInfoList;

    /**
     * 一个科目的收付款
     */
    public static class PaymentInfoVO implements Serializable {
        public int subjectId;
        public String subjectName;
        /**
         * Per-subject totals in the same meaning as the order-level fields above.
         */
        public double receivedBalance;
        public double alreadyReceived;
        public double alreadyPayment;
        public List<FeeInfoVO> payFeeInfoList;
    }

    /**
     * 一笔收付款
     */
    public static class FeeInfoVO implements Serializable {
        /**
         * One receipt or payment; type tells which, and amount is a plain double.
         */
        public int paymentId;
        public String payCode;
        public String subjectName;
        /** 1 收款 2 付款 */
        public int type;
        /** 1 收入 2 代收代付 */
        public int incomeType;
        /** 1 计业绩 */
        public int hasAchv;
        public String statusDesc;
        public int source;
        public double amount;
        public String payTypeDesc;
        /** 毫秒 */
        public Long payDate;
        public Long checkTime;
        public List<PicPdfProofBean> notarProof;
        public String remark;
    }
}
