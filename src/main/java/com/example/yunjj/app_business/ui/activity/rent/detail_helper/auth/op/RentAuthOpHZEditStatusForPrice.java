/*
 * Describes the room price-edit entry in status editing: ActionEnum.editPrice, the maintainer and
 * owner roles, and a fixed label.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpHZEditStatusForPrice extends RentAuthOpBase {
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
        // RentAuthOpZZEditStatusForPrice returns the same editPrice action and the same roles, so
        // only the description string tells the two apart.
        return ActionEnum.editPrice;
    }

    @Override
    public String getDescription() {
        return "房源状态-编辑: 房间-修改价格";
    }
}
