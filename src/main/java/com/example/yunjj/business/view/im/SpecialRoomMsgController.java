/*
 * Card data of a special-price room, filled by field name from the message JSON. It also holds
 * join, which other cards and CustomMsgDrawHelper use to build their text lines.
 */
package com.example.yunjj.business.view.im;

import android.content.Context;

import com.example.yunjj.business.router.Router;
import com.solvitor.commonlib.util.NumberUtil;

/**
 * Card of a special-price room.
 */
public class SpecialRoomMsgController extends BaseCustomerMsgController {
    public String RoomId;
    public int Status;
    public String Name;
    public String Cover;
    public String building;
    public String roomNo;
    public String Sku;
    public String Area;
    public String Aspect;
    public String SumPrice;
    public String GoodSumPrice;

    @Override
    String getCardCover() {
        return Cover;
    }

    @Override
    String getCardTitle() {
        // Joined with spaces, e.g. "Park", "3" and "501" give "Park 3 501"; missing parts are
        // dropped.
        return join(" ", Name, building, roomNo);
    }

    @Override
    String getCardDesc() {
        // Area gets the m² suffix only when present, e.g. "A", "89" and "South" give "A | 89m² |
        // South".
        return join(" | ", Sku, Area == null ? null : Area + "m²", Aspect);
    }

    @Override
    String getCardPrice() {
        // The good price wins when non-empty; otherwise SumPrice is shown, and bind hides it if
        // empty.
        return GoodSumPrice != null && !GoodSumPrice.isEmpty() ? GoodSumPrice : SumPrice;
    }

    /**
     * Skips null and empty parts and puts the separator only between kept ones, so ("|", null,
     * "a", "", "b") gives "a|b" and all-empty input gives an empty string.
     */
    static String join(String separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(part);
        }
        return builder.toString();
    }

    @Override
    void onCardClick(Context context) {
        Router.app.project.startSpecialRoomDetailActivity(context, NumberUtil.stringToInt(RoomId));
    }
}
