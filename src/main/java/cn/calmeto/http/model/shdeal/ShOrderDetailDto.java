/*
 * Full detail of a second-hand deal. It bundles the trade and sign status, the people involved,
 * contracts, change and termination data, rejections, closing, permits, countersign, achievements,
 * settlement, and receivable and payment data. changeDetailDto is the same type, holding the
 * changed version of the deal. The current agent's role flags are private and read-only. The
 * sign-status getters read signStatusDto and fall back when it is absent.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

/**
 * 二手房成交详情
 */
public class ShOrderDetailDto {
    /** 交易(结盘)状态 */
    public TradeDto tradeDto;
    /** 签约状态 */
    public TradeDto signStatusDto;
    public HandleUser clinchUser;
    public HandleUser cooperateUser;
    public OrderUserDto ownerDto;
    public OrderUserDto customerDto;
    public SignDto signDto;
    public AfterSalesDto afterSalesDto;
    public List<ContractDto> signContractDtos;

    /** 变更 */
    public OrderChangeCmd changeDto;
    public List<ContractDto> changeContractDtos;
    /** 变更后的内容 */
    public ShOrderDetailDto changeDetailDto;
    /** 解约 */
    public OrderChangeCmd stopDto;
    public List<ContractDto> stopContractDtos;

    public RejectDto rejectDto;
    public RejectDto signRejectDto;
    public RejectDto closeRejectDto;
    public SubmitClosingDto submitClosingDto;
    public OperatePermitDto permitDto;
    public CounterSignDto counterSignDto;
    public List<AchvDto> achvDtos;
    public SettlementDto settlementDto;
    /** 应收应付: 已审核通过的, 录入用的 */
    public ReceivePayTotalVO receivePayVO;
    public ReceivePayTotalVO receivePayCheckVO;
    public PaymentVO paymentVO;

    /** 当前经纪人: 成交方(成交人、合作人及其店东) */
    private boolean dealSideAgent;
    /** 成交人、合作人 */
    private boolean dealedAgent;
    /** 成交方店东 */
    private boolean dealShopkeeper;
    /** 审核人 */
    private boolean auditAgent;

    public boolean isDealSideAgent() {
        return dealSideAgent;
    }

    public boolean isDealedAgent() {
        return dealedAgent;
    }

    public boolean isDealShopkeeper() {
        return dealShopkeeper;
    }

    public boolean isAuditAgent() {
        return auditAgent;
    }

    /** 有变更中的内容 */
    public boolean isChangeStatus() {
        // Depends only on changeDetailDto being present; changeDto alone does not make this true.
        return changeDetailDto != null;
    }

    public int getSignChildStatus() {
        // With no signStatusDto this gives 0; otherwise it gives that object's childStatus.
        return signStatusDto == null ? 0 : signStatusDto.childStatus;
    }

    public String getSignChildStatusDesc() {
        // Returns null, not an empty string, when signStatusDto is absent.
        return signStatusDto == null ? null : signStatusDto.childStatusDesc;
    }

    public int getSignStage() {
        // Gives 0 when signStatusDto is missing, which matches neither 1000 nor 4000.
        return signStatusDto == null ? 0 : signStatusDto.stage;
    }

    /**
     * 会签
     */
    public static class CounterSignDto {
        /** 0 无需会签 1 未完成 2 门店会签中 3 已完成 */
        public int status;
    }
}
