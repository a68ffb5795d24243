/*
 * Carries a request to put a second-hand listing on or off sale: the listing id and status, an
 * optional off-sale type and reason, and public joint-sell and skip-check values.
 */
package cn.calmeto.http.model.agent.sh.form;

/**
 * 二手房上下架
 */
public class AgentShelvesForm {
    private int id;
    /** 1 上架 0 下架 */
    private int status;
    /** 下架类型 */
    private Integer type;
    private String reason;
    public Integer jointSell;
    public Integer joinAcn;
    /** 1 跳过校验 */
    public Integer skipCheck;

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
