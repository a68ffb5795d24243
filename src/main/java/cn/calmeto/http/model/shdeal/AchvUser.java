/*
 * One person's share of an achievement: agent, department, role, amount in yuan and split ratio.
 * Server flags mark a placeholder row and countersign state. Local flags mark editability and
 * which fields changed.
 */
package cn.calmeto.http.model.shdeal;

/**
 * 业绩分配人
 */
public class AchvUser {
    public int achvId;
    public String userId;
    public String agentName;
    public int deptId;
    public String deptName;
    public int relateRole;
    public String relateRoleName;
    /** 业绩, 元 */
    public double achievement;
    /** 分成比例 */
    public float scaleRatio;
    /** 1 暂无分配人 */
    public int emptyAchv;
    /** 0 未会签 */
    public int hasCountersign;
    public String tagDesc;

    /** 本地: 可修改会签人 */
    public boolean hasCountersignEdit;
    /** 本地: 与变更前不同 */
    public boolean scaleRatioDiff;
    public boolean agentNameDiff;
    public boolean deptDiff;
    public boolean achievementDiff;
    public boolean relateRoleDiff;
}
