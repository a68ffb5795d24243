/*
 * Achievement group for one type: base amount, management fee name, ratio and amount, and the
 * users it is split among. Local flags add tab selection and whether each figure differs from
 * before a change. Nothing in this class computes the fee or the diff flags.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

/**
 * 业绩(按类型)
 */
public class AchvDto {
    public int type;
    public String name;
    /** 计算基数, 元 */
    public float countingStandard;
    public String manageFeeName;
    /** 管理费比例 */
    public float manageFeeRatio;
    public float manageFee;
    public List<AchvUser> achvUsers;

    /** 本地: tab 选中 */
    public boolean tabSelect;
    /** 本地: 与变更前不同 */
    public boolean countingStandardDiff;
    public boolean manageFeeRatioDiff;
    public boolean manageFeeDiff;
}
