/*
 * Audit record for add, edit, role and owner changes to a rental listing. It builds on the
 * house-number request record and adds what changed: editType and menRole name the kind of change,
 * and beforeObj and laterObj hold the two states. ChangeObj turns its own codes into display text.
 */
package cn.calmeto.http.model.agent.rent.vo;

/**
 * 租房审核记录: 新增、编辑、角色、业主信息
 */
public class RhAuditAddEditRoleOwnerBean extends RhAuditSelectListBean {
    /** 1 租金 2 基本信息 3 房间信息 4 私盘标记 5 合作标记 6 上架状态 7 业主信息 8 房源角色 */
    public int editType;
    /** 角色 1 钥匙人 2 维护人 */
    public int menRole;
    /**
     * For owner records a null beforeObj or laterObj is meaningful; RhAuditBean reads which one is
     * missing to label the change.
     */
    public ChangeObj beforeObj;
    public ChangeObj laterObj;
    /** 平台审核时间 */
    public String checkTime;

    /**
     * 变更前后的内容
     */
    public static class ChangeObj {
        /** 1 内网 2 外网 */
        public int privateType;
        /** 10 非联卖 20 同品牌联卖 21 跨品牌联卖 */
        public int acnType;
        public boolean shelves;
        /** 角色人 */
        public String userName;
        /** 业主 */
        public String contactName;
        public String contactPhone;

        public String getPrivateTypeStr() {
            // Any value other than 1, including an unset 0, shows as 外网.
            return privateType == 1 ? "内网" : "外网";
        }

        public String getAcnTypeStr() {
            // Codes outside 10, 20 and 21, including an unset 0, show as "-".
            switch (acnType) {
                case 10:
                    return "非联卖";
                case 20:
                    return "同品牌联卖";
                case 21:
                    return "跨品牌联卖";
                default:
                    return "-";
            }
        }

        public String getShelvesStr() {
            return shelves ? "上架" : "下架";
        }
    }
}
