/*
 * Describes one on-site staff member of a project by user id, real name, user name and account;
 * there is no fallback name getter here.
 */
package cn.calmeto.http.model;

/**
 * 楼盘驻场
 */
public class StandListBean {
    private String standUserId;
    private String realName;
    private String userName;
    private String account;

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
}
