/*
 * Holds the detail of one wallet transaction: type, status, amount, description, project, times,
 * payout method and account, trade number, and failure message.
 */
package cn.calmeto.http.model;

/**
 * 钱包流水详情
 */
public class TransactionDetailBean {
    /**
     * 10 奖券到账，14 其他收入，20 提现
     */
    public int tradeType;
    /**
     * 10 成功，20、40 失败，30、31 处理中
     */
    public int status;
    public double amount;
    public String tradeDesc;
    public String projectName;
    public String tradeTime;
    public String applyTime;
    /**
     * 提现方式和账户
     */
    public String payMethod;
    public String aLiAccount;
    public String tradeNo;
    /**
     * 失败原因
     */
    public String msg;
}
