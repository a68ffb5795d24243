/*
 * Grants this check to inputer, maintainer, owner and keyMan, leaving out normalAgent. This is the
 * same role set as RentAuthOpCheckSNAndFloor.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpCheckApplyStatus extends RentAuthOpBase {
    private final RentAuthRoleEnum[] roleEnums = {
            RentAuthRoleEnum.inputer,
            RentAuthRoleEnum.maintainer,
            RentAuthRoleEnum.owner,
            RentAuthRoleEnum.keyMan};

    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        // Wraps the field array in a fixed-size list view on each call. Array order does not
        // change the base class's any-match result.
        return Arrays.asList(roleEnums);
    }

    @Override
    public ActionEnum getActionEnum() {
        return ActionEnum.none;
    }

    @Override
    public String getDescription() {
        return "房号-查看:查询房源号";
    }
}
