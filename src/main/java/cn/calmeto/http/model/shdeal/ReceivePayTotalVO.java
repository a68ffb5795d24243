/*
 * Receivables and payables of one deal in four levels. The order holds totals. Each parent subject
 * holds its own totals and its child subjects. Each child subject holds its fee entries. All
 * levels are Serializable. None of the totals is derived here from the entries below it.
 */
package cn.calmeto.http.model.shdeal;

import java.io.Serializable;
import java.util.List;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

/**
 * 应收应付(全部科目)
 */
public class ReceivePayTotalVO implements Serializable {
    public int shOrderId;
    /** 净应收 */
    public double netReceivables;
    /** 应收 */
    public double receive;
    /** 应付 */
    public double payable;
    /** 坏账 */
    public double badDebt;
    public List<ReceivePayInfoList> receivePayInfoList;

    /**
     * 一个父科目
     */
    public static class ReceivePayInfoList implements Serializable {
        public int subjectId;
        public String subjectName;
        /**
         * The same four totals as the order level, restricted to this parent subject.
         */
        public double netReceivables;
        public double receive;
        public double payable;
        public double badDebt;
        public List<ReceiveTypeList> receiveTypeList;
    }

    /**
     * 一个子科目
     */
    public static class ReceiveTypeList implements Serializable {
        /**
         * A child subject carries only its id. Display names sit on each fee entry.
         */
        public int subjectId;
        public List<FeeInfoList> feeInfoList;
    }

    /**
     * 一笔应收应付
     */
    public static class FeeInfoList implements Serializable {
        public String subjectName;
        /** 1 应收 2 应付 3 坏账 */
        public int paymentType;
        public String paymentTypeDesc;
        /** 2 审核通过 */
        public int status;
        public String statusDesc;
        public int source;
        public String sourceDesc;
        public double amount;
        /** 毫秒 */
        public long receivePayDate;
        public List<PicPdfProofBean> notarProof;
        public String remark;
    }
}
