/*
 * Marks an action that needs no permission check: every RentAuthRoleEnum value is listed and
 * hasAuthorityByRoles always grants.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.Arrays;
import java.util.List;

public class RentAuthOpNone extends RentAuthOpBase {
    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        // values() hands back a new array on each call, so each returned fixed-size list is
        // separate from the enum and from earlier calls.
        return Arrays.asList(RentAuthRoleEnum.values());
    }

    @Override
    public ActionEnum getActionEnum() {
        return ActionEnum.none;
    }

    @Override
    public String getDescription() {
        return "不需要权限检查";
    }

    @Override
    public boolean hasAuthorityByRoles(List<Integer> roles) {
        // The roles argument is never read, so an empty or null list still grants.
        return true;
    }
}
