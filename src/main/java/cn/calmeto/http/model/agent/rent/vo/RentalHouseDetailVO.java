/*
 * Holds a rental's full details on top of all AddRentalForm fields, so the same object can seed
 * the edit form, and adds audit state, permissions, people and community data. The is* methods
 * read the audit codes and flags, canSeeHouseNumber and isApplyCodeDeferred combine the visibility
 * flag with the apply status, and the *Str getters turn stored codes into labels.
 * convertoRentPageVO builds a list item from these values, taking price and shelf state from
 * whatever getRoomById(-1) returns.
 */
package cn.calmeto.http.model.agent.rent.vo;

import android.text.TextUtils;

import com.solvitor.commonlib.util.OsThumbUtil;

import java.util.List;

import cn.calmeto.http.model.ProjectPeripheryBean;
import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.form.AddRentalForm;
import cn.calmeto.http.model.agent.sh.vo.ShCommunityVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectApplyStatusVO;

/**
 * 租房详情, 也作为编辑表单的初始值
 */
public class RentalHouseDetailVO extends AddRentalForm {
    /** 房源编号 */
    public String code;
    public int departmentId;
    public String projectSource;
    /** 61 平台审核中 62 通过 63/67/68 驳回 65 门店审核中 */
    public int checkStatus;
    public String refuseReason;
    public boolean editChecking;
    public boolean typeChecking;
    public boolean privateChecking;
    public boolean acnChecking;

    public boolean hasCollect;
    /** 可查看房号 */
    public boolean showRentalProjectInfo;
    public ShProjectApplyStatusVO rentApplyStatusVO;
    /** 当前经纪人在该房源的角色 */
    public List<Integer> agentRole;

    public List<RentalMaintainVO> ownerList;
    private RentalMaintainVO creator;

    public ShCommunityVO communityVO;
    public List<ProjectPeripheryBean> projectPeripheryList;

    public RentalMaintainVO getCreator() {
        return creator;
    }

    /**
     * Codes 61 and 65 count as checking, 62 as passed, and 63, 67 and 68 as refused; any other
     * code satisfies none of the three checks.
     */
    public boolean isChecking() {
        return checkStatus == 61 || checkStatus == 65;
    }

    public boolean isCheckPassed() {
        return checkStatus == 62;
    }

    public boolean isCheckRefused() {
        return checkStatus == 63 || checkStatus == 67 || checkStatus == 68;
    }

    public boolean isEditChecking() {
        return editChecking;
    }

    public boolean isTypeChecking() {
        return typeChecking;
    }

    public boolean isPrivateChecking() {
        return privateChecking;
    }

    public boolean isAcnChecking() {
        return acnChecking;
    }

    public boolean canSeeHouseNumber() {
        // Either condition is enough: an applyStatus of 1 grants the view even when
        // showRentalProjectInfo is false.
        return showRentalProjectInfo || (rentApplyStatusVO != null && rentApplyStatusVO.applyStatus == 1);
    }

    /** 房号查看权限只剩不到3天, 可申请延期 */
    public boolean isApplyCodeDeferred() {
        // Example: applyStatus 1 with remainDays 2 gives true and with 3 gives false; a null
        // remainDays or a true showRentalProjectInfo gives false.
        return !showRentalProjectInfo && rentApplyStatusVO != null && rentApplyStatusVO.applyStatus == 1
                && rentApplyStatusVO.remainDays != null && rentApplyStatusVO.remainDays < 3;
    }

    /**
     * id 小于0时取第一个房间; 找不到时返回空房间
     */
    public RentalRoomDTO getRoomById(int id) {
        List<RentalRoomDTO> list = getRoomListSafety();
        // A room whose roomId equals id wins first, even for a negative id; roomId is null-checked
        // before unboxing.
        for (RentalRoomDTO room : list) {
            if (room.roomId != null && room.roomId == id) {
                return room;
            }
        }
        if (id < 0 && !list.isEmpty()) {
            return list.get(0);
        }
        // The fallback is a fresh object with default fields that is never added to the room list,
        // so changes to it are lost.
        return new RentalRoomDTO();
    }

    public String getCoverUrlWithWM() {
        String coverUrl = getCoverUrl();
        // A null or empty cover returns unchanged without the watermark call.
        return TextUtils.isEmpty(coverUrl) ? coverUrl : OsThumbUtil.watermark(coverUrl);
    }

    public String getRoomTypeStr() {
        // A non-empty struct wins; otherwise room 2, parlour 1 and bathroom 1 give 2室1厅1卫, and all
        // null give an empty string.
        if (!TextUtils.isEmpty(struct)) {
            return struct;
        }
        StringBuilder sb = new StringBuilder();
        if (room != null) sb.append(room).append("室");
        if (parlour != null) sb.append(parlour).append("厅");
        if (bathroom != null) sb.append(bathroom).append("卫");
        return sb.toString();
    }

    public String getHasElevatorStr() {
        return isHasElevator ? "有" : "无";
    }

    public String getDecorationStr() {
        return getDecorationString();
    }

    public String getStaircasesRatioString() {
        if (!isHasElevator || elevatorNum == null || elevatorHousehold == null) {
            return "-";
        }
        return elevatorNum + "梯" + elevatorHousehold + "户";
    }

    public String getHouseTypeStr() {
        return getHouseTypeString();
    }

    public String getRentalTypeStr() {
        // Any rentalType other than 1, including 0, reads as 合租.
        return rentalType == 1 ? "整租" : "合租";
    }

    public String getRentalPeriodStr() {
        // Any rentalPeriod other than 1 reads as 年租.
        return rentalPeriod == 1 ? "月租" : "年租";
    }

    public String getWaterTypeStr() {
        return getUseTypeStr(waterType);
    }

    public String getElectricityTypeStr() {
        return getUseTypeStr(electricityType);
    }

    public String getViewTimeStr() {
        // Values other than 1 and 2 all read as 预约看房, whereas
        // AgentRentalCompareDetailBean.viewTimeStr gives "-" for them.
        if (viewTime == 1) {
            return "随时看房";
        } else if (viewTime == 2) {
            return "周末看房";
        }
        return "预约看房";
    }

    private static String getUseTypeStr(int type) {
        switch (type) {
            case 1:
                return "民用";
            case 2:
                return "商用";
            case 3:
                return "工业";
            default:
                return "-";
        }
    }

    /**
     * 转为列表项, 用于选择房源
     */
    public RentalHousePageVO convertoRentPageVO() {
        RentalHousePageVO pageVO = new RentalHousePageVO();
        // A null rentalId is stored as 0.
        pageVO.rentalId = rentalId == null ? 0 : rentalId;
        pageVO.title = title;
        pageVO.coverUrl = getCoverUrl();
        pageVO.communityName = communityName;
        pageVO.struct = getRoomTypeStr();
        pageVO.rentalType = rentalType;
        // Calling getRoomListSafety also creates and stores an empty room list when none was set.
        pageVO.rentalNum = getRoomListSafety().size();
        pageVO.rentalPeriod = rentalPeriod;
        pageVO.projectSource = projectSource;
        pageVO.checkStatus = checkStatus;
        StringBuilder build = new StringBuilder();
        // A suffix is added only after a number that is present. Example: building 3, buildingUnit
        // 栋, unit 2 and unitUnit 单元 give 3栋2单元; a missing building drops its suffix too.
        if (!TextUtils.isEmpty(building)) {
            build.append(building);
            if (!TextUtils.isEmpty(buildingUnit)) build.append(buildingUnit);
        }
        if (!TextUtils.isEmpty(unit)) {
            build.append(unit);
            if (!TextUtils.isEmpty(unitUnit)) build.append(unitUnit);
        }
        pageVO.buildConcat = build.toString();
        // With no rooms this is an empty room, so rentalFee is null and shelves is false.
        RentalRoomDTO firstRoom = getRoomById(-1);
        pageVO.rentalFee = firstRoom.rentalFee;
        pageVO.shelves = firstRoom.shelves;
        // The maintainer fields stay unset when there is no maintainVO.
        if (maintainVO != null) {
            pageVO.maintainer = maintainVO.agentName;
            pageVO.maintainDeptName = maintainVO.deptName;
        }
        return pageVO;
    }
}
