/*
 * One audit record, used for lists and detail pages, covering house-number viewing, new listings,
 * edits, role changes and entrustment. listType picks the kind of record and decides how type and
 * checkStatus are read. getApplyStatusPair first moves role statuses onto the shared 61–66 scale,
 * then asks the is* checks which label fits. ChangeJson holds the before and after values of an
 * edit, and Pair returns a label together with the status it came from.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.io.Serializable;

import cn.calmeto.http.model.agent.sh.ShJointSellTypeEnum;

/**
 * 二手房审核记录(列表项与详情)
 */
public class ShAuditDetailPageVO extends ShProjectPageVO {
    /** 本地: 1 查看房号 2 新增房源 3 编辑房源 4 房源角色 5 委托代理 */
    public int listType;
    public int checkId;
    public int checkStatus;
    public int shProjectId;
    public int maintainId;
    public String logId;
    /** 查看房号: 1 查看 2 锁盘; 角色: 1 维护人 2 钥匙人 3 实勘人 */
    public int type;
    /** 当前经纪人: 1 审核人 2 申请人 */
    public int agentRole;
    public String refuseReason;

    /** 编辑: 1 价格 2 房源信息 3 发布状态 4 销售状态 5 联卖状态 6 业主联系方式 7 曝光类型 8 实勘信息 */
    public int editType;
    /** 价格, 元 */
    public float beforePrice;
    public float laterPrice;
    public ChangeJson beforeJson;
    public ChangeJson laterJson;
    public String beforeAgentName;
    public String laterAgentName;

    /** 申请 */
    public String createTime;
    public String brandName;
    public String submitDeptName;
    public String submitAgentName;
    public String applyDeptBrandName;
    public String applyUserDeptName;
    public String applyUserName;
    public int applyDays;
    public String reason;
    /** 锁盘日期, 毫秒 */
    public long followStartTimestamp;
    public long followEndTimestamp;
    public String followContent;

    /** 审核 */
    public String checkUserId;
    public String checkTime;
    public String checkDeptName;
    public String checkAgentName;
    public String checkUserDeptName;
    public String checkUserName;
    /** 平台审核时间 */
    public String adminCheckTime;

    /**
     * Under listType 1, type 2 marks a lock request and any other type a house-number view; an
     * unknown listType gives an empty string.
     */
    public String getApplyTypeStr() {
        switch (listType) {
            case 1:
                return type == 2 ? "锁盘申请" : "查看房号";
            case 2:
                return "新增房源";
            case 3:
                return "编辑房源";
            case 4:
                return "房源角色";
            case 5:
                return "委托代理";
            default:
                return "";
        }
    }

    public boolean isEdit() {
        return listType == 3;
    }

    public boolean isRole() {
        return listType == 4;
    }

    /**
     * Meaningful only when listType is 4; other list types reuse type with other codes, e.g. type
     * 2 under listType 1 is a lock request, yet this would still say key holder.
     */
    public String getRoleTypeStr() {
        switch (type) {
            case 1:
                return "维护人";
            case 2:
                return "钥匙人";
            case 3:
                return "实勘人";
            default:
                return "";
        }
    }

    /**
     * 状态统一为: 61 审核中(房源角色 1) 62 通过 63 驳回 64 撤回 65 过期 66 待门店审核
     */
    public Pair getApplyStatusPair() {
        // Role audits arrive below 60 and are shifted up by 60, e.g. 1 becomes 61, which
        // isOwnerAuditing reads as shop review for listType 4; 0 and values of 60 or more pass
        // unchanged.
        int s = checkStatus;
        if (listType == 4 && s > 0 && s < 60) {
            s += 60;
        }
        String text;
        // Code 61 means different things by listType: shop review for types 1 and 4, platform
        // review for the rest. For types 1 and 4 a 66 matches none of these checks and shows "-".
        if (isOwnerAuditing(s)) {
            text = "待门店审核";
        } else if (isPlatformAuditing(s)) {
            text = "待平台审核";
        } else if (isAuditPass(s)) {
            text = "已通过";
        } else if (isRefuse(s)) {
            text = "已驳回";
        } else if (isWithdraw(s)) {
            text = "已撤回";
        } else if (isOverdue(s)) {
            text = "已过期";
        } else {
            text = "-";
        }
        // The normalized code is returned along with the text, so callers test the same value the
        // label came from.
        return new Pair(text, s);
    }

    public boolean isOwnerAuditing(int status) {
        // House-number and role audits use 61 for shop review; every other type uses 66 for shop
        // review and leaves 61 to platform review.
        return listType == 1 || listType == 4 ? status == 61 : status == 66;
    }

    public boolean isPlatformAuditing(int status) {
        return listType != 1 && listType != 4 && status == 61;
    }

    public boolean isAuditing(int status) {
        // True in either review stage, so a caller need not know which code its listType uses.
        return isOwnerAuditing(status) || isPlatformAuditing(status);
    }

    /**
     * These checks expect the normalized status from getApplyStatusPair; raw role statuses only
     * reach this scale after the shift.
     */
    public boolean isAuditPass(int status) {
        return status == 62;
    }

    public boolean isRefuse(int status) {
        return status == 63;
    }

    public boolean isWithdraw(int status) {
        return status == 64;
    }

    public boolean isOverdue(int status) {
        return status == 65;
    }

    /**
     * 变更前后的内容
     */
    public static class ChangeJson implements Serializable {
        public boolean shelves;
        /** 1 在售 其它 已售 */
        public int saleStatus;
        /**
         * jointSell and joinAcn are read together by getJointSellTypeEnum.
         */
        public int jointSell;
        public int joinAcn;
        /** 业主 */
        public String name;
        public String phone;
        /** 曝光类型 1 内网 2 外网 */
        public int type;

        public String getShelvesStr() {
            return shelves ? "上架" : "下架";
        }

        public String getSaleStatusStr() {
            return saleStatus == 1 ? "在售" : "已售";
        }

        public ShJointSellTypeEnum getJointSellTypeEnum() {
            // The arguments go in the order joinAcn first, then jointSell.
            return ShJointSellTypeEnum.toJointSellTypeEnum(joinAcn, jointSell);
        }
    }

    /**
     * Immutable label-and-status pair returned by getApplyStatusPair.
     */
    public static class Pair {
        public final String text;
        public final int status;

        public Pair(String text, int status) {
            this.text = text;
            this.status = status;
        }
    }
}
