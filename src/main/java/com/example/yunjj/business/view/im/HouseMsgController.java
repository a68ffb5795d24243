package com.example.yunjj.business.view.im;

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
}
