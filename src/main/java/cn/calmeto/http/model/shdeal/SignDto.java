/*
 * Signing details of a deal: date, prices and down-payment ratio as BigDecimal, loan and notary
 * choices, and later dates. The NonNull getters turn a null amount into 0 so callers can format it
 * without a null check.
 */
package cn.calmeto.http.model.shdeal;

import java.math.BigDecimal;
import java.util.List;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

/**
 * 签约信息; a date the deal has not got is 0
 */
public class SignDto {
    /** 毫秒 */
    public long signDate;
    /** 成交价, 元 */
    public BigDecimal purchasePrice;
    /** 合同价, 元 */
    public BigDecimal contractPrice;
    /** 1 贷款 0 不贷款 */
    public int hasLoan;
    public int loanType;
    public String loanTypeDesc;
    /** 首付比例, % */
    public BigDecimal downPaymentRatio;
    public int notarType;
    public String notarTypeDesc;
    public List<PicPdfProofBean> notarProof;
    public long latestTransferDate;
    public long planHandoverDate;
    /** 1 有抵押 0 无 */
    public int hasGuaranty;

    /**
     * null gives 0.0; otherwise doubleValue, so an exact amount such as 1250000.50 becomes
     * 1250000.5 and very long decimals may be rounded.
     */
    public double getPurchasePriceNonNull() {
        return purchasePrice == null ? 0 : purchasePrice.doubleValue();
    }

    public double getContractPriceNonNull() {
        return contractPrice == null ? 0 : contractPrice.doubleValue();
    }

    /**
     * Returns a float; for example 30 becomes 30.0f, and null becomes 0.
     */
    public float getDownPaymentRatioNonNull() {
        return downPaymentRatio == null ? 0 : downPaymentRatio.floatValue();
    }
}
