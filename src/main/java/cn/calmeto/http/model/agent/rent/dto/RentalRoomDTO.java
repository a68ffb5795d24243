/*
 * Models one rentable room with its fees, area, aspect, status flags, cover and photo list, and
 * turns those values into display strings. Each fee string checks its negotiable or none flag
 * before the amount, so a true flag wins over any stored number. The photo list is created lazily
 * by getRoomPicListSafety, which getPicCountString also calls. clone gives each copy its own list
 * holding the same photo objects.
 */
package cn.calmeto.http.model.agent.rent.dto;

import android.text.TextUtils;

import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.OsThumbUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 出租房间
 */
public class RentalRoomDTO implements Cloneable {
    /**
     * Index 0 matches aspect 1, and both getAspectStr and
     * AgentRentalCompareDetailBean.aspectFormat subtract one, so aspect 3 reads 朝南.
     */
    private static final List<String> ASPECTS = Arrays.asList(
            "朝东", "朝西", "朝南", "朝北", "东南", "东北", "西南", "西北", "东西通透", "南北通透");

    public Integer roomId;
    public String roomName;
    /** 租金, 元/月 */
    public Float rentalFee;
    /** 押金, 元 */
    public Float deposit;
    /** 押金面议 */
    public boolean isDeposit;
    /** 物业费, 元/月 */
    public Float propertyCosts;
    /** 无物业费 */
    public boolean isPropertyCosts;
    /** 中介费, 元 */
    public Float agencyFee;
    /** 中介费面议 */
    public boolean isAgencyFee;
    /** 面积, ㎡ */
    public Float area;
    /** 朝向, 从1开始 */
    public int aspect;
    /** 随时入住 */
    public boolean isNecessary;
    /** 入住时间 yyyy-MM-dd HH:mm:ss */
    public String moveInTime;
    public boolean isKey;
    /** 是否上架 */
    public boolean shelves;
    /** 1 未出租 2 已出租 */
    public int rentalStatus;
    /** 是否已加入网店 */
    public boolean hasAddShop;
    /** 修改金额审核中 */
    public boolean editPriceChecking;
    /** 上下架审核中 */
    public boolean shelvesChecking;

    private String coverUrl;
    private List<RentalPicDTO> roomPicList;

    public static List<String> getAspectStringList() {
        return ASPECTS;
    }

    /**
     * Out-of-range values, including the default 0, give an empty string.
     */
    public String getAspectStr() {
        if (aspect > 0 && aspect <= ASPECTS.size()) {
            return ASPECTS.get(aspect - 1);
        }
        return "";
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoverUrlWithWM() {
        // A null or empty cover is returned as it is, without calling the watermark helper.
        return TextUtils.isEmpty(coverUrl) ? coverUrl : OsThumbUtil.watermark(coverUrl);
    }

    /**
     * The new empty list is stored in the field, so items added to the returned list stay with the
     * room.
     */
    public List<RentalPicDTO> getRoomPicListSafety() {
        if (roomPicList == null) {
            roomPicList = new ArrayList<>();
        }
        return roomPicList;
    }

    public void setRoomPicList(List<RentalPicDTO> roomPicList) {
        this.roomPicList = roomPicList;
    }

    public boolean isEditPriceChecking() {
        return editPriceChecking;
    }

    public boolean isShelvesChecking() {
        return shelvesChecking;
    }

    public String getRentalFeeStr() {
        return rentalFee == null ? "-" : NumberUtil.formatLast0(rentalFee) + "元/月";
    }

    public String getDepositStr() {
        // Example: isDeposit true with deposit 2000 still shows 面议.
        return isDeposit || deposit == null ? "面议" : NumberUtil.formatLast0(deposit) + "元";
    }

    public String getPropertyCostsStr() {
        return isPropertyCosts || propertyCosts == null ? "无" : NumberUtil.formatLast0(propertyCosts) + "元/月";
    }

    public String getAgencyFeeStr() {
        return isAgencyFee || agencyFee == null ? "面议" : NumberUtil.formatLast0(agencyFee) + "元";
    }

    public String getAreaStr() {
        return area == null ? "-" : NumberUtil.formatLast0(area) + "㎡";
    }

    public String getPicCountString() {
        // The cover counts as one extra picture: three room photos plus a cover gives 4张.
        int count = getRoomPicListSafety().size();
        if (!TextUtils.isEmpty(coverUrl)) {
            count++;
        }
        return count + "张";
    }

    @Override
    public RentalRoomDTO clone() {
        try {
            // super.clone copies fields shallowly; only the list is duplicated, so both rooms
            // still share the same RentalPicDTO objects.
            RentalRoomDTO dto = (RentalRoomDTO) super.clone();
            if (roomPicList != null) {
                dto.roomPicList = new ArrayList<>(roomPicList);
            }
            return dto;
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
