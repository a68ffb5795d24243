package cn.calmeto.http.model.agent.sh.vo;

/**
 * 门店经纪人
 */
public class DeptUerAgentVO {
    public String userId;
    public String realName;
    public String account;
}
