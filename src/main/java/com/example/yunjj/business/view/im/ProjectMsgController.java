package com.example.yunjj.business.view.im;

/**
 * Card of a new-house project.
 */
public class ProjectMsgController extends BaseCustomerMsgController {
    public int Status;
    public String ProjectId;
    public String Address;
    public String Cover;
    public String Name;
    public String Price;
    public String vrLink;

    @Override
    String getCardCover() {
        return Cover;
    }

    @Override
    String getCardTitle() {
        return Name;
    }

    @Override
    String getCardDesc() {
        return Address;
    }

    @Override
    String getCardPrice() {
        return Price;
    }
}
