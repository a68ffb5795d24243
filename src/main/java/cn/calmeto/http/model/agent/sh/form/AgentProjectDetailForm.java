/*
 * Detail request body. id is fixed at construction, and type stays 0 unless setType is called.
 */
package cn.calmeto.http.model.agent.sh.form;

/**
 * 二手房详情
 */
public class AgentProjectDetailForm {
    private int id;
    /** 1 编辑用 */
    private int type;

    public AgentProjectDetailForm(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
