package cn.calmeto.http.model;

/**
 * 公客领取额度
 */
public class AgentReceiveCountModel {
    /**
     * 每天可领取数，0 为不限
     */
    public int canReceiveCount;
    /**
     * 今天已领取数
     */
    public int todayCount;
}
