/*
 * Declares the house-level rent state permission, listing maintainer and owner for stateRent and
 * inheriting the role check from RentAuthOpBase.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpZZEditStatusForRent extends RentAuthOpBase {
    /**
     * Roles mirror RentAuthOpHZEditStatusForRent. Both report stateRent, so the class itself
     * separates house-level from room-level rent state.
     */
    private final RentAuthRoleEnum[] roleEnums = {
            RentAuthRoleEnum.maintainer,
            RentAuthRoleEnum.owner
    };

    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        // Fixed-size view over roleEnums: add or remove throws, so change the array to change the
        // roles.
        return Arrays.asList(roleEnums);
    }

    @Override
    public ActionEnum getActionEnum() {
        return ActionEnum.stateRent;
    }

    @Override
    public String getDescription() {
        // This string names the house (房源), while the room-level op names the room (房间); it is the
        // only output that differs between them.
        return "房源状态-编辑: 房源-出租状态";
    }
}
