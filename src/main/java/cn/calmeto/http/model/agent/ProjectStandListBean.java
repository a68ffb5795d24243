/*
 * Describes one on-site agent at a project: user id, real name, user name, account and avatar.
 * Each field has only a getter, and nothing in the class assigns them.
 */
package cn.calmeto.http.model.agent;

import java.io.Serializable;

/**
 * 项目驻场
 */
public class ProjectStandListBean implements Serializable {
    private String standUserId;
    private String realName;
    private String userName;
    private String account;
    private String headImage;

    public String getStandUserId() {
        return standUserId;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserName() {
        return userName;
    }

    public String getAccount() {
        return account;
    }

    public String getHeadImage() {
        return headImage;
    }
}
