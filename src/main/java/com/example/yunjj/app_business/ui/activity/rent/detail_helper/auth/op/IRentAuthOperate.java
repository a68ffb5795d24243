/*
 * Contract for one permission check: the roles allowed, a test against integer role codes, the
 * ActionEnum it is tied to, and a text description.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;

import java.util.List;

public interface IRentAuthOperate {

    List<RentAuthRoleEnum> getOpRoleList();

    boolean hasAuthorityByRoles(List<Integer> roles);

    ActionEnum getActionEnum();

    String getDescription();
}
