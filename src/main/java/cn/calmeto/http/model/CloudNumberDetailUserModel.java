/*
 * Read-only profile of a cloud-number customer: avatar, real name and nickname, phone, source
 * label, intent type, and the project the customer showed interest in.
 */
package cn.calmeto.http.model;

/**
 * 云号码客户信息
 */
public class CloudNumberDetailUserModel {
    private String avatarUrl;
    private String realName;
    private String nickName;
    private String phone;
    private String sourceStr;
    /**
     * 意向类型：2 户型，3 特价房
     */
    private int type;
    private ProjectInfo projectInfo;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getRealName() {
        return realName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSourceStr() {
        return sourceStr;
    }

    public int getType() {
        return type;
    }

    public ProjectInfo getProjectInfo() {
        return projectInfo;
    }

    /**
     * Project summary with public fields read directly. area is a whole number, so it carries no
     * fraction.
     */
    public static class ProjectInfo {
        public String projectName;
        public String struct;
        public String structName;
        public int area;
    }
}
