/*
 * Card data of a second-hand house, filled by field name from the message JSON. The description
 * joins village and layout, e.g. "Lakeside | 2 rooms", and a click opens the second-hand detail by
 * houseId.
 */
package com.example.yunjj.business.view.im;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.business.router.Router;

/**
 * Card of a second-hand house.
 */
public class SecondHouseMsgController extends BaseCustomerMsgController {
    public int houseId;
    public int Status;
    public String title;
    public String villageName;
    public String structName;
    public String price;
    public String cover;
    public String vrLink;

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
        // The route needs a FragmentActivity, so from any other context the click does nothing.
        if (context instanceof FragmentActivity) {
            Router.app.secondHand.startSecondHandDetailActivity((FragmentActivity) context, houseId, false);
        }
    }
}
