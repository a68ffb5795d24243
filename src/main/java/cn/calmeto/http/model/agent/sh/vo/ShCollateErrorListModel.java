package cn.calmeto.http.model.agent.sh.vo;

/**
 * 纠错记录
 */
public class ShCollateErrorListModel {
    public int reportId;
    /** 1 待审核 2 审核通过 3 审核驳回 4 已取消 */
    public int status;
    public Long createTime;
}
