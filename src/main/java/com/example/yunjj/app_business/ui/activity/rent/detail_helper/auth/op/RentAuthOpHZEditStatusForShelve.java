/*
 * Describes the room publish-status entry in status editing, which is tied to
 * ActionEnum.stateShelve and the maintainer and owner roles, with a fixed label.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpHZEditStatusForShelve extends RentAuthOpBase {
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
        // This op has the same action and roles as RentAuthOpZZEditStatusForShelve, and the
        // description string is the only difference between them.
        return ActionEnum.stateShelve;
    }

    @Override
    public String getDescription() {
        return "房源状态-编辑: 房间-发布状态";
    }
}
