package com.example.yunjj.business.view.im;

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
}
