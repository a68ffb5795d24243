/*
 * Describes one store managed by the current user: ids and names, review status with its verify
 * and freeze reasons, and the registered agent count.
 */
package cn.calmeto.http.model;

/**
 * 店长管理的门店
 */
public class ShopManageBean {
    private int departmentId;
    private String departmentName;
    private String companyName;
    /**
     * 2 审核中，3 合作中，4 审核未通过，5 已冻结
     */
    private int departmentStatus;
    private String verifyReason;
    private String frozenReason;
    /**
     * 已注册的经纪人数
     */
    private int registerNum;

    public int getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getDepartmentStatus() {
        return departmentStatus;
    }

    public String getVerifyReason() {
        return verifyReason;
    }

    public String getFrozenReason() {
        return frozenReason;
    }

    public int getRegisterNum() {
        return registerNum;
    }
}
