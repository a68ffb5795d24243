/*
 * Describes the broker who is logged in. It holds token and imToken, the profile and real-name
 * status, the score and balance, the current store and brand, and the list of stores the broker
 * belongs to with their pending-task counts. Callers mostly only read it. The verification status,
 * score and current store id are the only fields with setters, so they are the only values that
 * can change after the object is built. Some getters derive answers from raw fields, such as a
 * display-name fallback and a commission-visibility flag.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

import java.util.List;

/**
 * 登录的经纪人信息
 */
public class BrokerUserInfoModel {
    private String token;
    /**
     * Public, unlike the other fields, so it can be read and written directly without an accessor.
     */
    public String imToken;
    private String userId;
    private String userName;
    private String realName;
    private String headImage;
    /**
     * 手机号
     */
    private String account;
    private String areaCode;
    /**
     * 1 男，2 女
     */
    private int sex;
    private String individualSignature;
    /**
     * 实名认证：0 未认证，1 已认证，2 审核中，3 认证失败
     */
    private int isCheck;
    /**
     * 经纪分
     */
    private int integral;
    private float balance;
    private int operationYears;
    private String workCard;
    private int departmentId;
    private String departmentName;
    private String departmentAddress;
    private String brandName;
    /**
     * 是否店长
     */
    private boolean owner;
    /**
     * 2 店长
     */
    private Integer role;
    /**
     * 1 可以看佣金
     */
    private int showCommission;
    /**
     * 门店合作类型
     */
    private int partnershipType;
    private DeptMainCityModel deptMainCity;
    /**
     * 所在的各门店
     */
    private List<Dept> deptList;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * 有实名用实名，否则用昵称
     */
    public String getAvailableName() {
        // Falls back on userName when realName is null or empty, so realName "" with userName
        // "abc" gives "abc". The result is still null if realName is empty and userName is null.
        return TextUtils.isEmpty(realName) ? userName : realName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getAccount() {
        return account;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public int getSex() {
        return sex;
    }

    public String getIndividualSignature() {
        return individualSignature;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public float getBalance() {
        return balance;
    }

    public int getOperationYears() {
        return operationYears;
    }

    public String getWorkCard() {
        return workCard;
    }

    /**
     * Boxes the primitive field, so the result is never null and reads 0 when no store id was set.
     */
    public Integer getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDepartmentAddress() {
        return departmentAddress;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isOwner() {
        return owner;
    }

    /**
     * Unlike the other numeric fields this one is boxed, so it is null when no value was ever
     * assigned.
     */
    public Integer getRole() {
        return role;
    }

    public int getShowCommission() {
        return showCommission;
    }

    /**
     * True only for exactly 1; 0 and any other value hide commission.
     */
    public boolean showCommission() {
        return showCommission == 1;
    }

    public int getPartnershipType() {
        return partnershipType;
    }

    public DeptMainCityModel getDeptMainCity() {
        return deptMainCity;
    }

    public List<Dept> getDeptList() {
        return deptList;
    }

    /**
     * One entry of the store list. Its fields are public and read directly, and isCollapse is its
     * only accessor.
     */
    public static class Dept {
        public int deptId;
        public String deptName;
        /**
         * 3 合作中，其他 已冻结
         */
        public int state;
        /**
         * 门店已倒闭
         */
        public boolean collapse;
        /**
         * 经纪人在该门店的 id，切换门店用
         */
        public String agentId;
        public DeptTodo deptTodo;

        public boolean isCollapse() {
            return collapse;
        }
    }

    /**
     * 门店待办
     */
    public static class DeptTodo {
        public int allCount;
        public int msgCount;
        public int agentCount;
    }
}
