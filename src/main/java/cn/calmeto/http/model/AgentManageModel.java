/*
 * Pairs one page of AgentManageBean entries with a TypeNumMapModel, so one response gives both the
 * list and the per-status figures.
 */
package cn.calmeto.http.model;

/**
 * 门店经纪人列表和各状态人数
 */
public class AgentManageModel {
    private PageModel<AgentManageBean> agentManagePage;
    private TypeNumMapModel typeNumMapVO;

    public PageModel<AgentManageBean> getAgentManagePage() {
        return agentManagePage;
    }

    public TypeNumMapModel getTypeNumMapVO() {
        return typeNumMapVO;
    }
}
