/*
 * Holds the two versions of a listing compared when an edit is audited, plus a flag for edits that
 * touched the on-site survey data; every field is read through getters only.
 */
package cn.calmeto.http.model.agent.sh.vo;

/**
 * 二手房编辑审核的变更对比
 */
public class AgentProjectComparisonVO {
    private AgentComparisonShProjectVO beforeProject;
    private AgentComparisonShProjectVO laterProject;
    /** 编辑实勘信息 */
    private boolean editCollate;

    public AgentComparisonShProjectVO getBeforeProject() {
        return beforeProject;
    }

    public AgentComparisonShProjectVO getLaterProject() {
        return laterProject;
    }

    public boolean isEditCollate() {
        return editCollate;
    }
}
