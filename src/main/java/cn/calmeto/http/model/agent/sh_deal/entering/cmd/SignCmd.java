package cn.calmeto.http.model.agent.sh_deal.entering.cmd;

import java.math.BigDecimal;
import java.util.List;

/**
 * 录入签约信息; a date not chosen stays null
 */
public class SignCmd {
    /** 毫秒 */
    public Long signDate;
    /** 成交价, 元 */
    public BigDecimal purchasePrice;
    /** 合同价, 元 */
    public BigDecimal contractPrice;
    /** 1 贷款 0 不贷款 */
    public int hasLoan;
    public int loanType;
    /** 首付比例, % */
    public BigDecimal downPaymentRatio;
    public int notarType;
    public List<PicPdfProofBean> notarProof;
    public Long latestTransferDate;
    public Long planHandoverDate;
    /** 1 有抵押 0 无 */
    public int hasGuaranty;

    public boolean isHasLoan() {
        return hasLoan == 1;
    }

    public void setHasLoan(boolean hasLoan) {
        this.hasLoan = hasLoan ? 1 : 0;
    }
}
