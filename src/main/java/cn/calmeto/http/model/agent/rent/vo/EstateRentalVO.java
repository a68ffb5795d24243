/*
 * Describes one rented room in a list with its rental, location, layout, price and shelf state,
 * plus a local selected flag for choice screens. Equality and hashing use roomId only, so two
 * instances for the same room count as one in lists and sets. getChoiceItemRoomInfo builds a
 * one-line summary, and toPageVO turns the room into a RentalHousePageVO.
 */
package cn.calmeto.http.model.agent.rent.vo;

import android.text.TextUtils;

import com.solvitor.commonlib.util.NumberUtil;

import java.io.Serializable;
import java.util.Objects;

/**
 * 出租房间(按房间)
 */
public class EstateRentalVO implements Serializable {
    public int rentalId;
    private Integer roomId;
    public String roomName;
    public String title;
    public String coverUrl;
    public String areaName;
    public String communityName;
    public String buildConcat;
    /** 户型 */
    public String struct;
    public Float area;
    public String aspect;
    /** 1 整租 2 合租 */
    public int rentalType;
    /** 1 月租 2 年租 */
    public int rentalPeriod;
    public Float rentalFee;
    public boolean shelves;
    public boolean invalid;

    /** 本地: 是否选中 */
    public boolean selected;

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public String getRoomTypeStr() {
        return struct;
    }

    /** 户型 | 面积 | 朝向 */
    public String getChoiceItemRoomInfo() {
        // Each present part is appended with a trailing " | ", which is cut off at the end.
        // Example: struct 2室1厅, area null and aspect 朝南 give 2室1厅 | 朝南; all parts empty give an
        // empty string.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(struct)) {
            sb.append(struct).append(" | ");
        }
        if (area != null) {
            sb.append(NumberUtil.formatLast0(area)).append("㎡").append(" | ");
        }
        if (!TextUtils.isEmpty(aspect)) {
            sb.append(aspect).append(" | ");
        }
        String str = sb.toString();
        if (str.endsWith(" | ")) {
            str = str.substring(0, str.length() - 3);
        }
        return str;
    }

    public RentalHousePageVO toPageVO() {
        // Copies only the shared fields; roomName, areaName, area, aspect and selected are not
        // carried over.
        RentalHousePageVO pageVO = new RentalHousePageVO();
        pageVO.rentalId = rentalId;
        pageVO.roomId = roomId;
        pageVO.title = title;
        pageVO.coverUrl = coverUrl;
        pageVO.communityName = communityName;
        pageVO.buildConcat = buildConcat;
        pageVO.struct = struct;
        pageVO.rentalType = rentalType;
        pageVO.rentalPeriod = rentalPeriod;
        pageVO.rentalFee = rentalFee;
        pageVO.shelves = shelves;
        pageVO.invalid = invalid;
        return pageVO;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EstateRentalVO)) return false;
        // Two items with a null roomId also count as equal.
        return Objects.equals(roomId, ((EstateRentalVO) o).roomId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(roomId);
    }
}
