/*
 * One row of a split-bill summary list: order and department ids and names, a sign date in
 * milliseconds, and three double amounts for the waiting, in-progress and finished stages.
 */
package cn.calmeto.http.model.agent.sh_deal.vo;

/**
 * 分账汇总列表项
 */
public class ShDealSplitBillSummaryListVO {
    public int shOrderId;
    public int deptId;
    public String orderName;
    public String orderCode;
    public String deptName;
    /** 毫秒 */
    public long signDate;
    public double waitAmount;
    public double ingAmount;
    public double finishAmount;
}
