package cn.calmeto.http.model.agent.rent.vo;

/**
 * 新增、编辑、角色、业主信息审核详情
 */
public class RhAuditAddEditRoleOwnerDetailBean extends RhAuditAddEditRoleOwnerBean {
}
