/*
 * Binds ActionEnum.privateType, the exposure-type operation named in its label, to the maintainer
 * and owner roles, and a RentAuthOpBase override returns each value.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpForPrivateType extends RentAuthOpBase {
    private final RentAuthRoleEnum[] roleEnums = {
            RentAuthRoleEnum.maintainer,
            RentAuthRoleEnum.owner,
    };

    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        // No copy is made: the list views roleEnums directly, so it cannot grow or shrink.
        return Arrays.asList(roleEnums);
    }

    @Override
    public ActionEnum getActionEnum() {
        return ActionEnum.privateType;
    }

    @Override
    public String getDescription() {
        return "房源操作: 曝光类型";
    }
}
