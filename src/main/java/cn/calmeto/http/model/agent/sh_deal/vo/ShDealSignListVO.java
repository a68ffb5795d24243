/*
 * One row of the performance sign-off list. It keeps both a numeric status and its text
 * description, with the price in yuan and times in epoch milliseconds.
 */
package cn.calmeto.http.model.agent.sh_deal.vo;

/**
 * 业绩签认列表项
 */
public class ShDealSignListVO {
    public int shOrderId;
    public int status;
    public String orderName;
    public String tradeNatureDesc;
    public String statusDesc;
    public String ownerName;
    public String customerName;
    /** 成交价, 元 */
    public double purchasePrice;
    public String orderDepartmentName;
    public String clinchUserName;
    /** 毫秒 */
    public long signDate;
    public long submitTime;
}
