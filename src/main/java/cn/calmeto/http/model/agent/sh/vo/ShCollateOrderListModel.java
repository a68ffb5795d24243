package cn.calmeto.http.model.agent.sh.vo;

/**
 * 实勘预约单
 */
public class ShCollateOrderListModel {
    public int collateOrderId;
    /** 1 进行中 2 已超时 3 已完成 4 已撤回 */
    public int status;
    public Long createTime;
    /** 预计实勘日期, 毫秒 */
    public long expireTime;
}
