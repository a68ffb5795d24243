/*
 * Represents the listing activity-record entry: the roles maintainer and owner, no concrete
 * action, and a fixed label, all reported through RentAuthOpBase overrides.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpForLog extends RentAuthOpBase {
    private final RentAuthRoleEnum[] roleEnums = {
                RentAuthRoleEnum.maintainer,
                RentAuthRoleEnum.owner,
            };

    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        return Arrays.asList(roleEnums);
    }

    @Override
    public ActionEnum getActionEnum() {
        // Maps to ActionEnum.none rather than to a specific action, unlike the edit and delete ops
        // beside it.
        return ActionEnum.none;
    }

    @Override
    public String getDescription() {
        return "房源动态记录";
    }
}
