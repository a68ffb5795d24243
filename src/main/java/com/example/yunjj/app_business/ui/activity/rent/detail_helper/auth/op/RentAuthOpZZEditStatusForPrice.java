/*
 * Describes the listing price-edit entry in status editing: ActionEnum.editPrice for the
 * maintainer and owner roles, plus a fixed label.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpZZEditStatusForPrice extends RentAuthOpBase {
    private final RentAuthRoleEnum[] roleEnums = {
                RentAuthRoleEnum.maintainer,
                RentAuthRoleEnum.owner
            };

    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        // Returns a fixed-size list backed by roleEnums, here maintainer then owner, and
        // structural changes such as add or remove throw.
        return Arrays.asList(roleEnums);
    }

    @Override
    public ActionEnum getActionEnum() {
        return ActionEnum.editPrice;
    }

    @Override
    public String getDescription() {
        return "房源状态-编辑: 房源-修改价格";
    }
}
