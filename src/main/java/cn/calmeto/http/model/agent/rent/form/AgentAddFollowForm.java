/*
 * Carries a follow-up message for the record whose id is fixed at construction.
 */
package cn.calmeto.http.model.agent.rent.form;

/**
 * 添加房源跟进日志
 */
public class AgentAddFollowForm {
    public int id;
    public String msg;

    public AgentAddFollowForm(int id) {
        this.id = id;
    }
}
