/*
 * Joint-sale type of a second-hand listing, mapped to and from the two 0/1 flags that
 * AgentShProjectForm stores.
 */
package cn.calmeto.http.model.agent.sh;

/**
 * 二手房联卖类型
 */
public enum ShJointSellTypeEnum {
    /** 非联卖 */
    none(0, 0, "非联卖"),
    /** 同品牌联卖 */
    sameBrand(1, 0, "同品牌联卖"),
    /** 跨品牌联卖 */
    crossBrand(1, 1, "跨品牌联卖"),
    ;

    /** 同品牌联卖 0/1 */
    public final int jointSell;
    /** 跨品牌联卖 0/1 */
    public final int joinAcn;
    public final String desc;

    ShJointSellTypeEnum(int jointSell, int joinAcn, String desc) {
        this.jointSell = jointSell;
        this.joinAcn = joinAcn;
        this.desc = desc;
    }

    /**
     * The parameters take joinAcn first. The cross-brand flag wins over the same-brand one, so (1,
     * 0) and (1, 1) both give crossBrand, (0, 1) gives sameBrand, and (0, 0) or any other values
     * give none.
     */
    public static ShJointSellTypeEnum toJointSellTypeEnum(int joinAcn, int jointSell) {
        if (joinAcn == 1) {
            return crossBrand;
        }
        if (jointSell == 1) {
            return sameBrand;
        }
        return none;
    }
}
