/*
 * Holds a user's id, token, avatar url and gender; only avatar and gender can be set.
 */
package cn.calmeto.http.model;

/**
 * 用户信息，修改资料时也作参数（只带要改的项）
 */
public class UserInfoModel {
    private String userId;
    private String token;
    private String avatarUrl;
    /**
     * 1 男，2 女
     */
    private Integer gender;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * The int argument is autoboxed into the Integer field, so once this is called the gender is
     * no longer null.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }
}
