/*
 * Split-settlement summary: pending, ongoing and completed amounts plus the settlement records.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

/**
 * 分账结算汇总
 */
public class SettlementDto {
    /** 待分账 */
    public double pending;
    /** 分账中 */
    public double ongoing;
    /** 已分账 */
    public double completed;
    public List<ShDealSettlementList> settlementList;
}
