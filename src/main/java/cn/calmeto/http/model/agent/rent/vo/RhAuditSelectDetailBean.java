package cn.calmeto.http.model.agent.rent.vo;

/**
 * 查看房号申请详情
 */
public class RhAuditSelectDetailBean extends RhAuditSelectListBean {
}
