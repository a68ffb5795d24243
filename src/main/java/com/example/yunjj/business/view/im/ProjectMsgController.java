/*
 * Card data of a new-house project: Gson fills the capitalised public fields by exact name, Name
 * and Address become title and description, and a click opens the project detail with ProjectId
 * turned into an int.
 */
package com.example.yunjj.business.view.im;

import android.content.Context;

import com.example.yunjj.business.router.Router;
import com.solvitor.commonlib.util.NumberUtil;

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

    @Override
    void onCardClick(Context context) {
        Router.app.project.startProjectDetailActivity(context, NumberUtil.stringToInt(ProjectId));
    }
}
