/*
 * Public-field summary of one store commission ticket.
 */
package cn.calmeto.http.model;

/**
 * 门店的结佣单
 */
public class OwnerDeptGetDeptCommissionPageModel {
    public int ticketId;
    public String projectName;
    public String departmentName;
    public double totalCommission;
    public double totalInvoice;
    public String startTicketTime;
    /**
     * 1 预结佣
     */
    public int prepay;
    public String statusDec;
}
