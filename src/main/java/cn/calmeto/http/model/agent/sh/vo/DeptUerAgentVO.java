package cn.calmeto.http.model.agent.sh.vo;

import android.text.TextUtils;

/**
 * 门店经纪人
 */
public class DeptUerAgentVO {
    public String userId;
    public String realName;
    public String account;

    /**
     * The name, followed by the account when there is one.
     */
    public String getDisplayStr() {
        if (TextUtils.isEmpty(account)) return realName;
        return realName + " " + account;
    }
}
