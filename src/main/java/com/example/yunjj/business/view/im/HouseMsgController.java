/*
 * Card data of a house type: Gson fills the public fields by their exact names, the getters give
 * cover, title, description and price, and a click opens the house-type detail.
 */
package com.example.yunjj.business.view.im;

import android.content.Context;

import com.example.yunjj.business.router.Router;
import com.solvitor.commonlib.util.NumberUtil;

/**
 * Card of a house type (户型) of a project.
 */
public class HouseMsgController extends BaseCustomerMsgController {
    public String HouseId;
    public int Status;
    public String ProjectName;
    public String Price;
    public String Sku;
    public String Cover;

    @Override
    String getCardCover() {
        return Cover;
    }

    @Override
    String getCardTitle() {
        return ProjectName;
    }

    @Override
    String getCardDesc() {
        return Sku;
    }

    @Override
    String getCardPrice() {
        return Price;
    }

    @Override
    void onCardClick(Context context) {
        // HouseId arrives as a string and is turned into the int id the route takes.
        Router.app.project.startHouseTypeDetail(context, NumberUtil.stringToInt(HouseId));
    }
}
