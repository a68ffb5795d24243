/*
 * Supplies the role test shared by the op classes, driven by each subclass's getOpRoleList.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.List;

public abstract class RentAuthOpBase implements IRentAuthOperate{

    @Override
    public boolean hasAuthorityByRoles(List<Integer> roles) {
        if (roles == null) {
            return false;
        }

        // Returns true on the first allowed role whose code is in roles: [4] against maintainer
        // and owner gives false, and null roles give false.
        for (RentAuthRoleEnum roleEnum : getOpRoleList()) {
            if (roles.contains(roleEnum.role)) {
                return true;
            }
        }

        return false;
    }
}
