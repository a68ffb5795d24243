/*
 * Describes the rental-mode change operation: ActionEnum.editType, the allowed roles maintainer
 * and owner, and a fixed label, each supplied by a RentAuthOpBase override.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpForEditType extends RentAuthOpBase {
    private final RentAuthRoleEnum[] roleEnums = {
                RentAuthRoleEnum.maintainer,
                RentAuthRoleEnum.owner,
            };

    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        // The returned list is fixed-size and backed by roleEnums, so adding or removing throws
        // UnsupportedOperationException.
        return Arrays.asList(roleEnums);
    }

    @Override
    public ActionEnum getActionEnum() {
        return ActionEnum.editType;
    }

    @Override
    public String getDescription() {
        return "房源操作: 修改出租方式";
    }
}
