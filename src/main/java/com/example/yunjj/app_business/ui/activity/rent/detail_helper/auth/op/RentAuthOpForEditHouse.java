/*
 * Binds ActionEnum.editHouse to the maintainer and owner roles and a fixed edit-house label, which
 * the three RentAuthOpBase overrides return.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpForEditHouse extends RentAuthOpBase {
    /**
     * Each instance keeps its own array, and getOpRoleList wraps it without copying, so the list
     * and the array share their entries.
     */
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
        return ActionEnum.editHouse;
    }

    @Override
    public String getDescription() {
        return "房源操作: 编辑房源";
    }
}
