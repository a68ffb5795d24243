/*
 * Describes a rental with its rooms and builds a one-line summary for choosing a rental.
 */
package cn.calmeto.http.model.agent.rent.vo;

import android.text.TextUtils;

import java.util.List;

/**
 * 租房及其房间
 */
public class RentalHouseAndRoomVO {
    public int rentalId;
    public String title;
    public String coverUrl;
    public String buildConcat;
    public String struct;
    /** 1 整租 2 合租 */
    public int rentalType;
    public List<EstateRentalVO> roomList;

    /** 楼栋单元 | 户型 | 出租方式 */
    public String getChoiceItemInfo() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(buildConcat)) {
            sb.append(buildConcat).append(" | ");
        }
        if (!TextUtils.isEmpty(struct)) {
            sb.append(struct).append(" | ");
        }
        // Any rentalType other than 1 is shown as shared with its room count: 3 rooms give 合租(3),
        // and a null list gives 合租(0).
        if (rentalType == 1) {
            sb.append("整租");
        } else {
            sb.append("合租(").append(roomList == null ? 0 : roomList.size()).append(")");
        }
        return sb.toString();
    }
}
