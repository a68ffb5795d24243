/*
 * Holds the before and after versions of an edited rental, as RentalBean pairs for rent or basic
 * info and RoomBean pairs for rooms, and supplies static formatters that turn each raw value into
 * a display label. Every formatter returns "-" for a value it cannot show: a negative amount, an
 * out-of-range code, a null or empty list, or no selected facility. Aspect, house type and
 * decoration use the same lookup tables as RentalRoomDTO and AddRentalForm, so labels agree with
 * those getters for valid codes, except that a miss gives "-" rather than an empty string.
 */
package cn.calmeto.http.model.agent.rent.vo;

import android.text.TextUtils;

import com.solvitor.commonlib.util.NumberUtil;

import java.util.List;

import cn.calmeto.http.model.VrListBean;
import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalSupDTO;
import cn.calmeto.http.model.agent.rent.form.AddRentalForm;

/**
 * 租房编辑审核的变更对比
 */
public class AgentRentalCompareDetailBean {
    /** 1 租金 2 基本信息 3 房间信息 */
    public int editType;
    public RentalBean beforeRental;
    public RentalBean laterRental;
    public RoomBean beforeRoom;
    public RoomBean laterRoom;

    /**
     * Amounts are primitive doubles and so never null; any negative value prints "-", while 0 is
     * formatted like any other amount.
     */
    public static String rentalFeeFormat(double rentalFee) {
        return rentalFee < 0 ? "-" : NumberUtil.formatLast0((float) rentalFee) + "元/月";
    }

    public static String depositFormat(double deposit) {
        return deposit < 0 ? "-" : NumberUtil.formatLast0((float) deposit) + "元";
    }

    public static String propertyCostsFormat(double propertyCosts) {
        return propertyCosts < 0 ? "-" : NumberUtil.formatLast0((float) propertyCosts) + "元/月";
    }

    public static String agencyFeeFormat(double agencyFee) {
        return agencyFee < 0 ? "-" : NumberUtil.formatLast0((float) agencyFee) + "元";
    }

    public static String areaFormat(double area) {
        return area < 0 ? "-" : NumberUtil.formatLast0((float) area) + "㎡";
    }

    /**
     * Example: aspect 9 gives 东西通透, and 0 or 11 gives "-".
     */
    public static String aspectFormat(int aspect) {
        List<String> list = RentalRoomDTO.getAspectStringList();
        return aspect > 0 && aspect <= list.size() ? list.get(aspect - 1) : "-";
    }

    /** 图片数量 */
    public static String picStringFormat(List<?> list) {
        // A null or empty list gives "-"; otherwise the element count is shown, such as 3张.
        return list == null || list.isEmpty() ? "-" : list.size() + "张";
    }

    public static String picStringFormat(String url) {
        // Only presence is checked: any non-empty cover URL counts as exactly one picture.
        return TextUtils.isEmpty(url) ? "-" : "1张";
    }

    public static String videoStringFormat(List<?> list) {
        return list == null || list.isEmpty() ? "-" : list.size() + "个";
    }

    public static String houseTypeStr(Integer houseType) {
        List<String> list = AddRentalForm.getHouseTypeStringList();
        return houseType != null && houseType > 0 && houseType <= list.size() ? list.get(houseType - 1) : "-";
    }

    public static String decorationStr(Integer decoration) {
        // Same lookup as AddRentalForm.getDecorationString, but a miss gives "-" instead of an
        // empty string.
        for (AddRentalForm.DecorEnum item : AddRentalForm.DecorEnum.values()) {
            if (decoration != null && item.value == decoration) {
                return item.name;
            }
        }
        return "-";
    }

    public static String isHasElevatorStr(boolean isHasElevator) {
        return isHasElevator ? "有" : "无";
    }

    public static String getStaircasesRatioString(boolean isHasElevator, Integer elevatorNum, Integer elevatorHousehold) {
        // Example: elevator true, 2 elevators and 4 households give 2梯4户; no elevator or a missing
        // count gives "-".
        if (!isHasElevator || elevatorNum == null || elevatorHousehold == null) {
            return "-";
        }
        return elevatorNum + "梯" + elevatorHousehold + "户";
    }

    public static String supListStr(List<RentalSupDTO> supList) {
        // Joins the names of facilities whose hasSup is true with 、, placing the separator only
        // between entries. Example: names A, B and C with B unselected give A、C.
        StringBuilder sb = new StringBuilder();
        if (supList != null) {
            for (RentalSupDTO dto : supList) {
                if (dto.hasSup) {
                    if (sb.length() > 0) {
                        sb.append("、");
                    }
                    sb.append(dto.supName);
                }
            }
        }
        return sb.length() == 0 ? "-" : sb.toString();
    }

    public static String viewTimeStr(int viewTime) {
        switch (viewTime) {
            case 1:
                return "随时看房";
            case 2:
                return "周末看房";
            case 3:
                return "预约看房";
            default:
                return "-";
        }
    }

    public static String rentalPeriodStr(int rentalPeriod) {
        switch (rentalPeriod) {
            case 1:
                return "月租";
            case 2:
                return "年租";
            default:
                return "-";
        }
    }

    /**
     * Water and electricity share useTypeStr, so both use codes 1 to 3.
     */
    public static String getWaterTypeStr(int waterType) {
        return useTypeStr(waterType);
    }

    public static String getElectricityTypeStr(int electricityType) {
        return useTypeStr(electricityType);
    }

    /**
     * Codes outside 1 to 3, including the default 0, give "-".
     */
    private static String useTypeStr(int type) {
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
     * Snapshot of one rental version for editType 1 or 2; null wrappers such as houseType and
     * decoration fall through to "-" in their formatters.
     */
    public static class RentalBean {
        public double rentalFee;
        public double deposit;
        public double propertyCosts;
        public double agencyFee;
        public String struct;
        public Integer houseType;
        public Integer decoration;
        public boolean isHasElevator;
        public Integer elevatorNum;
        public Integer elevatorHousehold;
        public List<RentalSupDTO> supList;
        public int viewTime;
        public int rentalPeriod;
        public int waterType;
        public int electricityType;
        public String title;
        public String sellingText;
        public String ownerText;
        public String agentText;
        public List<VrListBean> vrList;
        public List<VideoListBean> videoList;
        public String coverUrl;
        public List<PicListBean> picList;

        public static class PicListBean {
            public int picType;
            public String picUrl;
        }

        public static class VideoListBean {
            public String videoPic;
            public String videoUrl;
        }
    }

    /**
     * Snapshot of the room layout for editType 3: the rental type plus each room's fees, area,
     * aspect, move-in time and pictures.
     */
    public static class RoomBean {
        /** 1 整租 2 合租 */
        public int rentalType;
        public List<RoomListBean> roomList;

        public static class RoomListBean {
            public String roomName;
            public double rentalFee;
            public double deposit;
            public double propertyCosts;
            public double agencyFee;
            public double area;
            public int aspect;
            public String moveInTime;
            public String coverUrl;
            /**
             * Room pictures reuse RentalBean.PicListBean.
             */
            public List<RentalBean.PicListBean> roomPicList;
        }
    }
}
