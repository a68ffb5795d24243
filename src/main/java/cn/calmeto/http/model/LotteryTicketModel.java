package cn.calmeto.http.model;

/**
 * 奖券
 */
public class LotteryTicketModel {
    public String name;
    /**
     * 金额（元）
     */
    public String money;
    /**
     * 1 待兑换，2 已兑换，3 已过期
     */
    public int status;
    public String createTime;
}
