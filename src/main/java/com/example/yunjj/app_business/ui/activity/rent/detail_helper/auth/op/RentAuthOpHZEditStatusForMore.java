/*
 * Describes the More menu entry in status editing, which is allowed for maintainer and owner, with
 * ActionEnum.none as its action and a fixed label.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpHZEditStatusForMore extends RentAuthOpBase {
    private final RentAuthRoleEnum[] roleEnums = {
                RentAuthRoleEnum.maintainer,
                RentAuthRoleEnum.owner
            };

    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        // Unlike RentAuthOpForMore, this list leaves out keyMan and holds just maintainer and
        // owner, in that order.
        return Arrays.asList(roleEnums);
    }

    @Override
    public ActionEnum getActionEnum() {
        return ActionEnum.none;
    }

    @Override
    public String getDescription() {
        return "房源状态-编辑: 更多（APP）";
    }
}
