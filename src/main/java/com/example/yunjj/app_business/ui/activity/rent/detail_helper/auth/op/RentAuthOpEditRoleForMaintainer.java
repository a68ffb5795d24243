/*
 * Grants this check to owner, maintainer and keyMan. inputer and normalAgent fail, so roles [4, 3]
 * are refused while [5] passes.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpEditRoleForMaintainer extends RentAuthOpBase {
    private final RentAuthRoleEnum[] roleEnums = {
            RentAuthRoleEnum.owner,
            RentAuthRoleEnum.maintainer,
            RentAuthRoleEnum.keyMan
    };

    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        return Arrays.asList(roleEnums);
    }

    /**
     * Ties the check to ActionEnum.editMaintainer, a basic-operations entry with order 50 and the
     * same icon for both states.
     */
    @Override
    public ActionEnum getActionEnum() {
        return ActionEnum.editMaintainer;
    }




    @Override
    public String getDescription() {
        return "房源角色-修改: 维护人-新增、变更、删除";
    }
}
