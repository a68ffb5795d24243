/*
 * Describes an on-site staff contact: identity, avatar, the projects served, WeChat details,
 * department and position, plus bookmark and resigned flags. getStandName picks the name to show.
 * setMark lets the bookmark flag be changed locally; it is the only field with a setter.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

/**
 * 驻场联系人
 */
public class ProjectStandContactRecordsBean {
    private String standUserId;
    private String standRealName;
    private String standUserName;
    private String standAccount;
    private String headImage;
    /**
     * 驻场的楼盘，逗号分隔
     */
    private String projectInfo;
    private String wechatCode;
    private String wechatQrCode;
    private String departmentName;
    private String positionName;
    /**
     * 已收藏
     */
    private boolean mark;
    /**
     * 已离职
     */
    private boolean resigned;

    public String getStandUserId() {
        return standUserId;
    }

    public String getStandRealName() {
        return standRealName;
    }

    public String getStandUserName() {
        return standUserName;
    }

    /**
     * 有实名用实名，否则用昵称
     */
    public String getStandName() {
        // TextUtils.isEmpty treats both null and the empty string as empty, so a real name of ""
        // falls back to the user name. The result can itself be null if both are unset.
        return TextUtils.isEmpty(standRealName) ? standUserName : standRealName;
    }

    public String getStandAccount() {
        return standAccount;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getProjectInfo() {
        return projectInfo;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public String getWechatQrCode() {
        return wechatQrCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getPositionName() {
        return positionName;
    }

    public boolean isMark() {
        return mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public boolean isResigned() {
        return resigned;
    }
}
