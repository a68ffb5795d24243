/*
 * Declares the room-level rent state permission: maintainer and owner are listed for the stateRent
 * action, and the role check itself is inherited unchanged from RentAuthOpBase.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpHZEditStatusForRent extends RentAuthOpBase {
    private final RentAuthRoleEnum[] roleEnums = {
                RentAuthRoleEnum.maintainer,
                RentAuthRoleEnum.owner
            };

    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        // The list is a fixed-size view over roleEnums, so callers cannot add or remove roles
        // through it, and set would write into this instance's array.
        return Arrays.asList(roleEnums);
    }

    @Override
    public ActionEnum getActionEnum() {
        // Shares stateRent with RentAuthOpZZEditStatusForRent, and both list maintainer and owner,
        // so only the description string differs.
        return ActionEnum.stateRent;
    }

    @Override
    public String getDescription() {
        return "房源状态-编辑: 房间-出租状态";
    }
}
