/*
 * An agent as shown in store management, with status and role codes, permission flags, store
 * fields and a mutable checked flag. Identity rests on agentId alone, because equals and hashCode
 * compare nothing else. Two beans with the same agentId but different status or checked values are
 * therefore equal, and a HashSet keeps only one of them. It implements Serializable, so it can be
 * passed whole in an Intent or Bundle.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * 门店管理中的经纪人
 */
public class AgentManageBean implements Serializable {
    private String agentId;
    private String agentName;
    private String account;
    private String headImage;
    private int deptId;
    private String deptName;
    /**
     * 1 在职，2 审核中，3 停职，4 离职，5 不通过，6 已冻结
     */
    private int status;
    /**
     * 2 店长
     */
    private int role;
    private boolean showCommission;
    private boolean appDisplay;
    private int applyId;
    private String expandPhone;
    private int agentNumLimit;
    private boolean deptIsReview;
    private String workCard;
    /**
     * 1 有待移交的工作
     */
    private int handOver;
    /**
     * checked is left out of equals and hashCode, so toggling it doesn't move the bean within a
     * hash-based collection.
     */
    private boolean checked;

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAccount() {
        return account;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Maps status codes 1 to 6 to their labels; any other code, including 0 from a missing field,
     * returns an empty string.
     */
    public String getStatusString() {
        switch (status) {
            case 1:
                return "在职";
            case 2:
                return "审核中";
            case 3:
                return "停职";
            case 4:
                return "离职";
            case 5:
                return "不通过";
            case 6:
                return "已冻结";
            default:
                return "";
        }
    }

    public int getRole() {
        return role;
    }

    public boolean isShowCommission() {
        return showCommission;
    }

    /**
     * The Boolean overload treats null as false, which avoids the NullPointerException that
     * unboxing null would throw. A call with a boolean literal resolves here by autoboxing, while
     * an int argument picks the other overload.
     */
    public void setShowCommission(Boolean showCommission) {
        this.showCommission = showCommission != null && showCommission;
    }

    /**
     * @param showCommission 1 展示佣金
     */
    public void setShowCommission(int showCommission) {
        // Only exactly 1 sets the flag, so 0, 2 or -1 all leave it false.
        this.showCommission = showCommission == 1;
    }

    public boolean isAppDisplay() {
        return appDisplay;
    }

    public void setAppDisplay(Boolean appDisplay) {
        // As with setShowCommission(Boolean), a null value becomes false instead of failing on
        // unboxing.
        this.appDisplay = appDisplay != null && appDisplay;
    }

    public int getApplyId() {
        return applyId;
    }

    public String getExpandPhone() {
        return expandPhone;
    }

    public int getAgentNumLimit() {
        return agentNumLimit;
    }

    public boolean isDeptIsReview() {
        return deptIsReview;
    }

    public String getWorkCard() {
        return workCard;
    }

    public int getHandOver() {
        return handOver;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because it compares getClass() rather than using instanceof, a subclass instance is
        // never equal to a plain AgentManageBean.
        if (o == null || getClass() != o.getClass()) return false;
        AgentManageBean that = (AgentManageBean) o;
        // Objects.equals makes two beans whose agentId is null count as equal.
        return Objects.equals(agentId, that.agentId);
    }

    @Override
    public int hashCode() {
        // This agrees with equals because it hashes the same single field, and a null agentId
        // hashes to 0.
        return Objects.hashCode(agentId);
    }
}
