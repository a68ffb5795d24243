/*
 * Lists the five role kinds, each with the integer code used in role lists and a display
 * description, and converts raw code lists into these constants.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums;

import java.util.ArrayList;
import java.util.List;

public enum RentAuthRoleEnum {
    owner(1, "店东"),
    maintainer(2, "维护人"),
    normalAgent(3, "普通经纪人"),
    inputer(4, "录入人"),
    keyMan(5, "钥匙人"),
    ;

    RentAuthRoleEnum(int role, String description) {
        this.role = role;
        this.description = description;
    }

    //角色
    public final int role;
    //角色描述
    public final String description;



    /**
     * Keeps input order and duplicates, and drops nulls and unknown codes: [2, 2, 9, null, 1]
     * gives [maintainer, maintainer, owner]. A null input gives an empty list.
     */
    public static List<RentAuthRoleEnum> toRoleList(List<Integer> roles) {
        List<RentAuthRoleEnum> roleList = new ArrayList<>();
        if (roles != null) {
            for (Integer i : roles) {
                if (i == null)
                    continue;

                for (RentAuthRoleEnum value : RentAuthRoleEnum.values()) {
                    if (value.role == i) {
                        roleList.add(value);
                        break;
                    }
                }
            }
        }

        return roleList;
    }
}
