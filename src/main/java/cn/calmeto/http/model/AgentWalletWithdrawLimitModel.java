/*
 * Withdrawal limits for an agent. singleLimit caps one withdrawal. The day and month limits each
 * sit beside the amount the agent has already withdrawn in that period, so both sides of each
 * check arrive together. All fields have getters only.
 */
package cn.calmeto.http.model;

/**
 * 提现额度
 */
public class AgentWalletWithdrawLimitModel {
    /**
     * 单笔超过此额度需人工审核
     */
    private float singleLimit;
    /**
     * dayLimit pairs with agentDayWithdraw, and monthLimit pairs with agentMonthWithdraw.
     */
    private float dayLimit;
    private float agentDayWithdraw;
    private float monthLimit;
    private float agentMonthWithdraw;

    public float getSingleLimit() {
        return singleLimit;
    }

    public float getDayLimit() {
        return dayLimit;
    }

    public float getAgentDayWithdraw() {
        return agentDayWithdraw;
    }

    public float getMonthLimit() {
        return monthLimit;
    }

    public float getAgentMonthWithdraw() {
        return agentMonthWithdraw;
    }
}
