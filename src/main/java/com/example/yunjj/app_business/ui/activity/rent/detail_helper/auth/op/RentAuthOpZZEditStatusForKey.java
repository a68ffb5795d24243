/*
 * Describes the key-status entry in status editing, which is tied to ActionEnum.stateKey and
 * granted to owner and keyMan, with a fixed label.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpZZEditStatusForKey extends RentAuthOpBase {
    /**
     * Maintainer is left out here, though every other op in this package lists it, so owner and
     * keyMan are the two roles.
     */
    private final RentAuthRoleEnum[] roleEnums = {
            RentAuthRoleEnum.owner,
            RentAuthRoleEnum.keyMan
    };

    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        return Arrays.asList(roleEnums);
    }

    @Override
    public ActionEnum getActionEnum() {
        return ActionEnum.stateKey;
    }

    @Override
    public String getDescription() {
        return "房源状态-编辑: 钥匙状态";
    }
}
