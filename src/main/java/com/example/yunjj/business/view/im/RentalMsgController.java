/*
 * Card data of a rental, filled by field name from the message JSON. The description joins village
 * and layout with " | ", skipping empty parts, and a click picks the detail screen by rentalType.
 */
package com.example.yunjj.business.view.im;

import android.content.Context;

import com.example.yunjj.business.router.Router;

/**
 * Card of a rental: a whole house (rentalType 1) or one of its rooms.
 */
public class RentalMsgController extends BaseCustomerMsgController {
    public int rentalId;
    public int rentalType;
    public int roomId;
    public int rentalStatus;
    public String title;
    public String villageName;
    public String structName;
    public String price;
    public String cover;

    @Override
    String getCardCover() {
        return cover;
    }

    @Override
    String getCardTitle() {
        return title;
    }

    @Override
    String getCardDesc() {
        return SpecialRoomMsgController.join(" | ", villageName, structName);
    }

    @Override
    String getCardPrice() {
        return price;
    }

    @Override
    void onCardClick(Context context) {
        // rentalType 1 opens the whole-house detail by rentalId alone; any other value opens a
        // room detail, which also needs roomId.
        if (rentalType == 1) {
            Router.app.rentHouse.startRentHouseDetailActivity(context, rentalId);
        } else {
            Router.app.rentHouse.startRentRoomDetail(context, rentalId, roomId);
        }
    }
}
