/*
 * Counts of pending items on the audit screen, split into items the user submitted and items
 * awaiting the user's review, plus whether the user is a store owner.
 */
package cn.calmeto.http.model.agent;

/**
 * 审核管理各项待办数量
 */
public class AuditManageModel {
    /** 我提交的 */
    public int houseManage;
    public int shOrder;
    public int paymentCount;
    public int submitRentCount;

    /** 待我审核的 */
    public int waitCheckHouse;
    public int waitCheckShOrder;
    public int waitCheckAgent;
    public int rentalCheckCount;
    public int waitAchvSignCount;
    public int waitPaymentCount;
    public int billCheckCount;

    /** 是否店东 */
    public boolean owner;
}
