/*
 * Holds the chat partner's profile: identity, contact details, user type, IM reachability, block
 * state and a needs summary. The raw isImUser int has two readers: getIsImUser returns it as is,
 * and isImUser() gives it as a boolean.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 聊天对方的信息
 */
public class GetIMUserInfoModel {
    private String uid;
    private String nickName;
    private String avatar;
    private String phone;
    /**
     * 1 客户，2 经纪人
     */
    private int userType;
    /**
     * 0 不能用 IM 联系
     */
    private int isImUser;
    /**
     * 已被拉黑
     */
    private boolean block;
    private String pushTitle;
    /**
     * 客户需求摘要
     */
    private String demandInfo;
    private String departmentName;
    private List<String> tags;

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Returns the raw int flag unchanged.
     */
    public int getIsImUser() {
        return isImUser;
    }

    /**
     * Any non-zero value counts as reachable, not only 1.
     */
    public boolean isImUser() {
        return isImUser != 0;
    }

    public boolean isBlock() {
        return block;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getDemandInfo() {
        return demandInfo;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public List<String> getTags() {
        return tags;
    }
}
