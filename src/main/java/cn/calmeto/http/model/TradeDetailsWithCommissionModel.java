/*
 * Shows a trade from the commission side: order code, project, room, status, customer, date,
 * platform, store, agent, and the commission breakdown type shared with TradeDetailsModel.
 */
package cn.calmeto.http.model;

/**
 * 成交单详情（佣金视角）
 */
public class TradeDetailsWithCommissionModel {
    public String purchaseCode;
    public String projectName;
    public String roomNo;
    public String statusDesc;
    public String customName;
    public String customPhone;
    public String purchaseDate;
    public String platformName;
    public String departmentName;
    public String agentName;
    public TradeDetailsModel.PurchasePayCommissionDetailDtoBean purchasePayCommissionDetailDto;
}
