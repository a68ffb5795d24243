/*
 * Marks an action that no one may perform: no roles are listed and hasAuthorityByRoles always
 * denies.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.ArrayList;
import java.util.List;

public class RentAuthOpUnauthorized extends RentAuthOpBase {
    @Override
    public List<RentAuthRoleEnum> getOpRoleList() {
        // A new mutable empty list on each call, so callers that add to it affect only their own
        // copy.
        return new ArrayList<>();
    }

    @Override
    public ActionEnum getActionEnum() {
        return ActionEnum.unauthorized;
    }

    @Override
    public String getDescription() {
        return "没有权限";
    }

    @Override
    public boolean hasAuthorityByRoles(List<Integer> roles) {
        // Denies whatever roles are passed, including an empty or null list, because the argument
        // is never read.
        return false;
    }
}
