package cn.calmeto.http.model.agent.sh.vo;

/**
 * 门店经纪人
 */
public class DeptUerAgentVO {
    public String userId;
    public String realName;
    public String account;

    /**
     * The name, followed by the account after a space when there is one.
     */
    public String getDisplayStr() {
        if (account == null || account.isEmpty()) {
            return realName;
        }
        return realName + " " + account;
    }
}
