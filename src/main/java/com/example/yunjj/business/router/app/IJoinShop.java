/*
 * Declares join-shop entry points, plus a setter and getter pair for one boolean flag of the
 * current account. All other methods return void.
 */
package com.example.yunjj.business.router.app;

import android.content.Context;

import java.util.List;

import cn.calmeto.http.model.AgentOwnerDepartment;

/**
 * Join-shop module pages, and the "not yet certification audited" flag of the current account.
 */
public interface IJoinShop {

    void startUnJoinShopActivity(Context context);

    /**
     * Passes on the registration details together with the owner's department list. The login
     * variant below takes only the list.
     */
    void startWithOwnerAfterRegister(Context context, String wxName, String phone, String pwd, List<AgentOwnerDepartment> agentOwnerDepartments);

    void startWithOwnerAfterLogin(Context context, List<AgentOwnerDepartment> agentOwnerDepartments);

    void starCertificationAuditActivity(Context context);

    void setCurrentNotCertificationAudit(boolean isNotCertificationAudit);

    boolean currentNotCertificationAudit();

    void StoreTransferDeptResultActivity_start(Context context, String transToDeptName, boolean isJoinShopActivity);

    void starCertificationAuditActivityForTransferDept(Context context);
}
