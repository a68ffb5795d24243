/*
 * Grants this check to maintainer, owner, inputer and keyMan. normalAgent alone fails, so roles
 * [3] return false and [3, 4] return true.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpForAddFollow extends RentAuthOpBase {
    private final RentAuthRoleEnum[] roleEnums = {
            RentAuthRoleEnum.maintainer,
            RentAuthRoleEnum.owner,
            RentAuthRoleEnum.inputer,
            RentAuthRoleEnum.keyMan
    };

    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        return Arrays.asList(roleEnums);
    }

    /**
     * Maps to ActionEnum.none, so the op supplies only the role test and its description, not a
     * labeled action.
     */
    @Override
    public ActionEnum getActionEnum() {
        return ActionEnum.none;
    }




    @Override
    public String getDescription() {
        return "房源跟进相关";
    }
}
