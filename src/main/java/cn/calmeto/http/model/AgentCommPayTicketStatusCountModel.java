/*
 * Counts of settlement tickets per status. The fields are boxed Integers, so a count missing from
 * the response stays null rather than 0.
 */
package cn.calmeto.http.model;

/**
 * 结佣单各状态的数量
 */
public class AgentCommPayTicketStatusCountModel {
    public Integer total;
    public Integer inCommissionCount;
    public Integer inBillCount;
    public Integer inPaymentCount;
    public Integer settledCommissionCount;
    public Integer abortedCount;
}
