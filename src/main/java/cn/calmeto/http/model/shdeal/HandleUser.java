/*
 * A person handling a deal: agent id, name, avatar, account, store short name and department id.
 */
package cn.calmeto.http.model.shdeal;

/**
 * 成交的经办人(成交人、合作人、售后经办)
 */
public class HandleUser {
    public String agentId;
    public String agentName;
    public String headImage;
    public String account;
    /** 门店简称 */
    public String shortName;
    public int departmentId;
}
