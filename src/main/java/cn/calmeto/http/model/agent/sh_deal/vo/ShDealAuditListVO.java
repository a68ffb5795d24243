/*
 * One row of the deal audit and my-submit lists. Prices are in yuan and times in epoch
 * milliseconds. Audit type and status arrive as text rather than codes.
 */
package cn.calmeto.http.model.agent.sh_deal.vo;

/**
 * 二手房成交审核列表项
 */
public class ShDealAuditListVO {
    public int shOrderId;
    /** 1000 签约阶段 4000 过户阶段 */
    public int stage;
    public String orderName;
    public String auditTypeDesc;
    public String statusDesc;
    public String ownerName;
    public String customerName;
    /** 成交价, 元 */
    public double purchasePrice;
    public String clinchUserName;
    /** 毫秒 */
    public long signDate;
    public long submitTime;
}
