/*
 * Describes the listing publish-status entry in status editing, which is tied to
 * ActionEnum.stateShelve and to the maintainer and owner roles, with a fixed label.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpZZEditStatusForShelve extends RentAuthOpBase {
    private final RentAuthRoleEnum[] roleEnums = {
            RentAuthRoleEnum.maintainer,
            RentAuthRoleEnum.owner
    };

    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        return Arrays.asList(roleEnums);
    }

    @Override
    public ActionEnum getActionEnum() {
        return ActionEnum.stateShelve;
    }

    @Override
    public String getDescription() {
        // This label names the listing, while RentAuthOpHZEditStatusForShelve shares the action
        // and roles and names a room instead.
        return "房源状态-编辑: 房源-发布状态";
    }
}
