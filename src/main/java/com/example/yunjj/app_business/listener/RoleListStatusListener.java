/*
 * Flags a role list can query; isCollator alone has a default, returning false, so implementers
 * may skip it.
 */
package com.example.yunjj.app_business.listener;

/**
 * 判断维护角色列表各种字段是否存在
 */
public interface RoleListStatusListener {

    boolean isKeyMen();
    boolean isMaintainer();
    boolean isMaintainerOwner();

    boolean canSeeHouseNumber();

    default boolean isCollator() {
        return false;
    }
}
