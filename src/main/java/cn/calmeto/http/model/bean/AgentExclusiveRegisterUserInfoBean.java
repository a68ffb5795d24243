/*
 * Record of a user registered through an agent's invitation. equals and hashCode depend only on
 * userId, so two instances with the same userId are treated as duplicates in sets and maps,
 * whatever their other fields hold.
 */
package cn.calmeto.http.model.bean;

import java.util.Objects;

/**
 * 通过经纪人邀约注册的用户，同一 userId 即同一人
 */
public class AgentExclusiveRegisterUserInfoBean {
    public String userId;
    public String userName;
    public String phone;
    public String avatarUrl;
    /**
     * 注册时间，"yyyy-MM-dd HH:mm:ss"
     */
    public String userRegistTime;
    /**
     * 已是客户
     */
    public boolean customer;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals this class, even when the
        // userId matches.
        if (o == null || getClass() != o.getClass()) return false;
        // Two records whose userId are both null are equal, and Objects.hashCode(null) returns 0,
        // so equals and hashCode stay consistent.
        return Objects.equals(userId, ((AgentExclusiveRegisterUserInfoBean) o).userId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(userId);
    }
}
