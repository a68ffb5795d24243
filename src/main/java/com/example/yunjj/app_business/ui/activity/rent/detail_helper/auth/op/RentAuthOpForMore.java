/*
 * Describes the app's More menu operation for a listing, which is open to maintainer, owner and
 * keyMan, with no concrete action and a fixed label.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpForMore extends RentAuthOpBase {
    /**
     * This op lists three roles, while most sibling ops list two, and getOpRoleList keeps this
     * order.
     */
    private final RentAuthRoleEnum[] roleEnums = {
                RentAuthRoleEnum.maintainer,
                RentAuthRoleEnum.owner,
                RentAuthRoleEnum.keyMan,
            };

    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        return Arrays.asList(roleEnums);
    }

    @Override
    public ActionEnum getActionEnum() {
        return ActionEnum.none;
    }

    @Override
    public String getDescription() {
        return "房源操作: 更多（APP）";
    }
}
