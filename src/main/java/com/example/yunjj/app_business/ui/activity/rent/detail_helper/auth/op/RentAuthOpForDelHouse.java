/*
 * Binds ActionEnum.delHouse to the maintainer and owner roles and a fixed label, each returned by
 * one RentAuthOpBase override.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpForDelHouse extends RentAuthOpBase {
    private final RentAuthRoleEnum[] roleEnums = {
                RentAuthRoleEnum.maintainer,
                RentAuthRoleEnum.owner,
            };

    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        // Arrays.asList returns a fixed-size view over roleEnums, so add or remove throws and set
        // writes into this instance's array.
        return Arrays.asList(roleEnums);
    }

    @Override
    public ActionEnum getActionEnum() {
        return ActionEnum.delHouse;
    }

    @Override
    public String getDescription() {
        return "房源操作: 删除房源";
    }
}
