/*
 * Describes the room-deletion entry in status editing, which is tied to ActionEnum.delRoom and
 * allowed for the maintainer and owner roles, with a fixed label.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpHZEditStatusForDelRoom extends RentAuthOpBase {
    /**
     * Only these two roles are listed, and the array is set at construction and exposed as a
     * fixed-size view.
     */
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
        return ActionEnum.delRoom;
    }

    @Override
    public String getDescription() {
        return "房源状态-编辑: 房间-删除房间";
    }
}
