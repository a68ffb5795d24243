/*
 * Flattens any rental audit record into one display model for audit lists and details. The caller
 * must set listType before calling setData, because setData builds the title and status text from
 * it. setData copies the listing, and then, depending on the record's runtime subtype, the request
 * and change fields. It then fills statusTitle, time and status. Status text depends on both
 * checkStatus and listType, because the house-number request (listType 1) uses a different code
 * table from the other kinds, as the note on getApplyStatusPair lists.
 */
package cn.calmeto.http.model.agent.rent.vo;

/**
 * 租房审核列表、详情展示用
 */
public class RhAuditBean {
    /** 1 查看房号 2 新增房源 3 编辑房源 4 房源角色 5 业主信息 */
    public int listType;
    public RentalHousePageVO rentalHousePageVO;
    public int rentalId;
    public int checkId;
    /**
     * Private copy of the listing's checkStatus, written only by setData and read by
     * getApplyStatusPair.
     */
    private int checkStatus;

    /** 列表标题、时间、状态 */
    public String statusTitle;
    public String time;
    public String status;

    public String refuseReason;
    public int editType;
    public int menRole;
    /**
     * Copied by reference from the record; getEditTypeStr labels owner changes by which of the two
     * is null.
     */
    public RhAuditAddEditRoleOwnerBean.ChangeObj beforeObj;
    public RhAuditAddEditRoleOwnerBean.ChangeObj laterObj;

    public String createTime;
    public String applyBrandName;
    public String applyUserDeptName;
    public String applyUserName;
    public String applyUserPhone;
    public int applyDays;
    public String reason;
    public String deptCheckTime;
    public String checkerBrandName;
    public String checkUserDeptName;
    public String checkUserName;
    public String checkUserPhone;
    public String checkTime;

    public <T extends RentalHousePageVO> void setData(T data) {
        // Null data is ignored and leaves every earlier value in place.
        if (data == null) {
            return;
        }
        rentalHousePageVO = data;
        rentalId = data.rentalId;
        checkStatus = data.checkStatus;
        // RhAuditAddEditRoleOwnerBean extends RhAuditSelectListBean, so both blocks run for it. A
        // plain RentalHousePageVO fills only the listing, rentalId and checkStatus.
        if (data instanceof RhAuditSelectListBean) {
            RhAuditSelectListBean bean = (RhAuditSelectListBean) data;
            checkId = bean.checkId;
            refuseReason = bean.refuseReason;
            createTime = bean.createTime;
            applyBrandName = bean.applyBrandName;
            applyUserDeptName = bean.applyUserDeptName;
            applyUserName = bean.applyUserName;
            applyUserPhone = bean.applyUserPhone;
            applyDays = bean.applyDays;
            reason = bean.reason;
            deptCheckTime = bean.deptCheckTime;
            checkerBrandName = bean.checkerBrandName;
            checkUserDeptName = bean.checkUserDeptName;
            checkUserName = bean.checkUserName;
            checkUserPhone = bean.checkUserPhone;
        }
        if (data instanceof RhAuditAddEditRoleOwnerBean) {
            RhAuditAddEditRoleOwnerBean bean = (RhAuditAddEditRoleOwnerBean) data;
            editType = bean.editType;
            menRole = bean.menRole;
            beforeObj = bean.beforeObj;
            laterObj = bean.laterObj;
            checkTime = bean.checkTime;
        }
        // Examples: listType 3 with editType 1 gives 编辑房源-租金, and listType 4 with menRole 1 gives
        // 房源角色-钥匙人. Other list types keep the plain title.
        statusTitle = getListTypeStr();
        if (isEdit()) {
            statusTitle += "-" + getEditTypeStr();
        } else if (isRole()) {
            statusTitle += "-" + getRoleTypeStr();
        }
        // createTime stays null unless data was an RhAuditSelectListBean, so time is then null
        // too.
        time = createTime;
        status = getApplyStatusPair().text;
    }

    public String getListTypeStr() {
        switch (listType) {
            case 1:
                return "查看房号";
            case 2:
                return "新增房源";
            case 3:
                return "编辑房源";
            case 4:
                return "房源角色";
            case 5:
                return "业主信息";
            default:
                // An unknown listType yields an empty string, so statusTitle can end up empty or
                // start with "-".
                return "";
        }
    }

    public boolean isEdit() {
        return listType == 3;
    }

    public boolean isRole() {
        return listType == 4;
    }

    public boolean isOwner() {
        return listType == 5;
    }

    public String getEditTypeStr() {
        // Owner records get their label from which side is missing: no before state means added,
        // no later state means deleted, and both present means modified. editType is not read.
        // setData calls this method only for listType 3, so this branch serves direct calls.
        if (isOwner()) {
            if (beforeObj == null) {
                return "新增业主";
            } else if (laterObj == null) {
                return "删除业主";
            }
            return "修改业主";
        }
        // Edit types 7 and 8 from the record's note fall through to the empty default.
        switch (editType) {
            case 1:
                return "租金";
            case 2:
                return "基本信息";
            case 3:
                return "房间信息";
            case 4:
                return "私盘标记";
            case 5:
                return "合作标记";
            case 6:
                return "上架状态";
            default:
                return "";
        }
    }

    public String getRoleTypeStr() {
        // Any value other than 1, including an unset 0, reads as 维护人.
        return menRole == 1 ? "钥匙人" : "维护人";
    }

    /**
     * 查看房号申请: 61 审核中 62 已通过 63 已驳回 64 已撤回 65 过期作废;
     * 其它: 65 门店审核中 61 平台审核中 62 已通过 67/68 已驳回 64 已撤回 66 过期作废
     */
    public Pair getApplyStatusPair() {
        // The checks below run in order and the first match wins, which matters because codes mean
        // different things by listType. With listType 1, code 61 matches isOwnerAuditing and gives
        // 审核中. With listType 2, code 61 fails isOwnerAuditing and matches isPlatformAuditing,
        // giving 平台审核中. With listType 1, code 65 passes every earlier check and matches isOverdue.
        int s = checkStatus;
        String text;
        if (isRefuse(s)) {
            text = "已驳回";
        } else if (isOwnerAuditing(s)) {
            // Types 1, 4 and 5 show a plain 审核中 for the first review stage; add and edit requests
            // name the store stage.
            text = listType == 1 || listType == 4 || listType == 5 ? "审核中" : "门店审核中";
        } else if (isPlatformAuditing(s)) {
            text = "平台审核中";
        } else if (isAuditPass(s)) {
            text = "已通过";
        } else if (isWithdraw(s)) {
            text = "已撤回";
        } else if (isOverdue(s)) {
            text = "过期作废";
        } else {
            text = "-";
        }
        // The raw code is kept next to the text so callers can branch on the number.
        return new Pair(text, s);
    }

    public boolean isRefuse(int status) {
        // 63 counts as rejected for every type; 67 and 68 count only when listType is not 1.
        return status == 63 || (listType != 1 && (status == 67 || status == 68));
    }

    public boolean isAuditing(int status) {
        // True in either review stage. With listType 1 only 61 qualifies, because
        // isPlatformAuditing is always false there.
        return isOwnerAuditing(status) || isPlatformAuditing(status);
    }

    /** 门店(店东)审核中 */
    public boolean isOwnerAuditing(int status) {
        // The same stage uses a different code by type: 61 for listType 1, and 65 for all others.
        return listType == 1 ? status == 61 : status == 65;
    }

    public boolean isPlatformAuditing(int status) {
        // For listType 1, code 61 belongs to isOwnerAuditing, so this check returns false there.
        return listType != 1 && status == 61;
    }

    public boolean isAuditPass(int status) {
        return status == 62;
    }

    public boolean isWithdraw(int status) {
        return status == 64;
    }

    public boolean isOverdue(int status) {
        // 65 for listType 1, and 66 for every other type.
        return listType == 1 ? status == 65 : status == 66;
    }

    /**
     * Immutable pair of the display text and the raw status code it came from.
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
