/*
 * An agent's wallet: withdrawal account, whether it is bound, the balance and the total from
 * coupon exchanges. Only account and binding have setters, so balance and the coupon total can be
 * read but not changed through this class.
 */
package cn.calmeto.http.model;

/**
 * 经纪人钱包
 */
public class AgentWalletModel {
    /**
     * 提现的支付宝账户
     */
    private String account;
    private boolean binding;
    /**
     * Amounts are floats, which can't hold every two-decimal value exactly, so they should be
     * formatted before display.
     */
    private float balance;
    /**
     * 奖券兑换总额
     */
    private float sumCouponMoney;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isBinding() {
        return binding;
    }

    public void setBinding(boolean binding) {
        this.binding = binding;
    }

    public float getBalance() {
        return balance;
    }

    public float getSumCouponMoney() {
        return sumCouponMoney;
    }
}
