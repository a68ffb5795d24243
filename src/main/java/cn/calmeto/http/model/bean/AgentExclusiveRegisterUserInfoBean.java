package cn.calmeto.http.model.bean;

/**
 * 通过经纪人邀约注册的用户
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
}
