/*
 * A receipt linked to a payment: code, parent subject, date, and total, paid and remaining
 * amounts.
 */
package cn.calmeto.http.model.shdeal;

/**
 * 付款关联的收款
 */
public class AgentPaymentDetailVO {
    /**
     * Boxed, so paymentId can be null when absent.
     */
    public Integer paymentId;
    public String payCode;
    public String parentSubjectName;
    /** 毫秒 */
    public long payDate;
    /** 收款金额 */
    public double allAmount;
    /** 已付款 */
    public double payment;
    /** 余额 */
    public double balance;
}
