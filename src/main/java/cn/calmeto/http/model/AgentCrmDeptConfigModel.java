package cn.calmeto.http.model;

/**
 * 门店客源配置
 */
public class AgentCrmDeptConfigModel {
    /**
     * 每人每天可领取公客数
     */
    public String receiveLimit;
}
