/*
 * One row of the deal list. The trade nature and status come as text, the price is in yuan and
 * times are epoch milliseconds.
 */
package cn.calmeto.http.model.agent.sh_deal.vo;

/**
 * 二手房成交列表项
 */
public class ShDealListVO {
    public int shOrderId;
    public String orderName;
    public String tradeNatureDesc;
    public String showStatusDesc;
    public String ownerName;
    public String customerName;
    /** 成交价, 元 */
    public double purchasePrice;
    public String clinchUserName;
    /** 毫秒 */
    public long signDate;
    public long updateLogTime;
}
