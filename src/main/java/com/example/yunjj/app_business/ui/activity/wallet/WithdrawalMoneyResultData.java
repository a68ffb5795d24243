/*
 * Holds the outcome of a withdrawal to an Alipay account, with the account name, the amount in
 * yuan, the failure reason, the binding and manual-audit flags and the Alipay trade number. It is
 * a Serializable value, so it can be handed whole to another component. The getters and setters do
 * no checks; the string fields start empty except the failure reason, and the amount starts at 0.
 */
package com.example.yunjj.app_business.ui.activity.wallet;

import java.io.Serializable;

public class WithdrawalMoneyResultData implements Serializable {

    /**
     * 是否提现成功
     */
    private boolean isSuccess = false;

    /**
     * 支付宝账户名字
     */
    private String zfbAccountName = "";

    /**
     * 提现金额
     */
    private float moneyYuan;

    /**
     * 失败原因
     */
    private String failReason = "123";

    /**
     * 是否绑定支付宝的
     */
    private boolean isBoundZfb = false;

    /**
     * 是否需要人工审核
     */
    private boolean needAudit = false;

    /**
     * 支付宝流水号
     */
    private String aLiTradeNo = "";

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * The setter and getter are named after the boolean property (setSuccess/isSuccess), not after
     * the field, so serializers that follow bean naming map it as "success".
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getZfbAccountName() {
        return zfbAccountName;
    }

    public void setZfbAccountName(String zfbAccountName) {
        this.zfbAccountName = zfbAccountName;
    }

    public float getMoneyYuan() {
        return moneyYuan;
    }

    /**
     * The amount is a float and no rounding happens here, so a value such as 0.1 yuan is stored
     * only approximately.
     */
    public void setMoneyYuan(float moneyYuan) {
        this.moneyYuan = moneyYuan;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public boolean isBoundZfb() {
        return isBoundZfb;
    }

    public void setBoundZfb(boolean boundZfb) {
        isBoundZfb = boundZfb;
    }

    public boolean isNeedAudit() {
        return needAudit;
    }

    public void setNeedAudit(boolean needAudit) {
        this.needAudit = needAudit;
    }

    public String getaLiTradeNo() {
        return aLiTradeNo;
    }

    /**
     * The accessor keeps the lowercase 'a' of the field after "get", so bean-style lookups see the
     * property as "aLiTradeNo".
     */
    public void setaLiTradeNo(String aLiTradeNo) {
        this.aLiTradeNo = aLiTradeNo;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an empty value prints as '' and can be
        // told apart from a null, which prints as null.
        return "WithdrawalMoneyResultData{" +
                "isSuccess=" + isSuccess +
                ", zfbAccountName='" + zfbAccountName + '\'' +
                ", moneyYuan=" + moneyYuan +
                ", failReason='" + failReason + '\'' +
                ", isBoundZfb=" + isBoundZfb +
                ", needAudit=" + needAudit +
                ", aLiTradeNo='" + aLiTradeNo + '\'' +
                '}';
    }
}
