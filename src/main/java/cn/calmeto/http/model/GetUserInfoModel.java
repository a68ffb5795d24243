/*
 * Login result holding the user profile, an IM token and a flag for a new registration.
 */
package cn.calmeto.http.model;

/**
 * 用户登录结果
 */
public class GetUserInfoModel {
    private UserInfoModel user;
    /**
     * Public with no getter, unlike the other two fields.
     */
    public String imToken;
    /**
     * 是否本次新注册
     */
    private boolean register;

    public UserInfoModel getUser() {
        return user;
    }

    public boolean isRegister() {
        return register;
    }
}
