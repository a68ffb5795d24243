/*
 * Holds a withdrawal result as a single trade number read through getaLiTradeNo.
 */
package cn.calmeto.http.model;

/**
 * 提现结果，没有支付宝流水号时需人工审核
 */
public class TakeCashModel {
    private String aLiTradeNo;

    public String getaLiTradeNo() {
        return aLiTradeNo;
    }
}
