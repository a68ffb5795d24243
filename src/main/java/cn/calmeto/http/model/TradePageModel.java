/*
 * Describes one trade order with its status, payment state, flags, room, customer, milestone
 * dates, commission totals and prices.
 */
package cn.calmeto.http.model;

/**
 * 成交单
 */
public class TradePageModel {
    public int tradeId;
    public int reportId;
    /**
     * 成交单编号
     */
    public String purchaseCode;
    public int status;
    public String statusDesc;
    /**
     * 回款状态，为空时不显示
     */
    public Integer payStatus;
    public String payStatusDesc;
    /**
     * 1 团购；1 预结佣
     */
    public int groupbuy;
    public int prepay;
    public String projectName;
    public String roomNo;
    /**
     * 面积，数字或文字
     */
    public String roomArea;
    public String houseNatureDesc;
    /**
     * 付款方式：1 一次性，2 按揭
     */
    public int paymentMethod;
    public String platformName;
    public String customName;
    public String customPhone;
    public String reportTime;
    public String visitTime;
    public String purchaseDate;
    public String initialSignDate;
    public String netSignDate;
    public String faceSignDate;
    public String loanDate;
    public String returnHouseDate;
    public String updateTime;
    /**
     * 应收、已收、未收佣金和佣金比例（%）
     */
    public double payableCommission;
    public double orderPayedCommission;
    public double unPayedCommission;
    public double commissionRg;
    /**
     * 价格，为空时不显示
     */
    public Double originalPrice;
    public Double settlePrice;
    public Double purchasePrice;
    public Double voucherPay;
    public Double signPrice;
    public Double receiveGroupbuy;
}
