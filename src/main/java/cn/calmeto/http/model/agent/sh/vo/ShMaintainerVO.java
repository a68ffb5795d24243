/*
 * A person holding a role on a listing; extends the shared agent model with a record id,
 * department id and audit status, and can be built from a picked agent.
 */
package cn.calmeto.http.model.agent.sh.vo;

import cn.calmeto.http.model.agent.MaintainerVO;

/**
 * 二手房房源的角色人(维护人、钥匙人、校对人、店东、录入人)
 */
public class ShMaintainerVO extends MaintainerVO {
    public int id;
    public int deptId;
    /** 63 驳回 64 撤回 65 审核中 66 过期 */
    public int checkStatus;

    /**
     * 由选择的经纪人生成
     */
    public static ShMaintainerVO get(MaintainerVO vo) {
        // A null agent gives null, so callers must check the result.
        if (vo == null) {
            return null;
        }
        // Copies only the profile fields of the picked agent; id, deptId and checkStatus stay at
        // 0.
        ShMaintainerVO maintainVO = new ShMaintainerVO();
        maintainVO.agentId = vo.agentId;
        maintainVO.agentName = vo.agentName;
        maintainVO.headImage = vo.headImage;
        maintainVO.role = vo.role;
        maintainVO.phone = vo.phone;
        maintainVO.deptName = vo.deptName;
        maintainVO.brandName = vo.brandName;
        return maintainVO;
    }
}
