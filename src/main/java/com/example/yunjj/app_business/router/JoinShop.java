/*
 * Implements IJoinShop by forwarding to the join-shop, unjoin-shop, certification-audit and
 * transfer-result activities. It also exposes a not-in-certification-audit flag that is read and
 * written through static methods of CertificationAuditActivity, so the router itself holds no
 * state.
 */
package com.example.yunjj.app_business.router;

import android.content.Context;

import cn.calmeto.http.model.AgentOwnerDepartment;

import com.example.yunjj.app_business.ui.activity.CertificationAuditActivity;
import com.example.yunjj.app_business.ui.activity.JoinShopActivity;
import com.example.yunjj.app_business.ui.activity.UnJoinShopActivity;
import com.example.yunjj.app_business.ui.activity.store.StoreTransferDeptResultActivity;
import com.example.yunjj.business.router.app.IJoinShop;

import java.util.List;

public class JoinShop implements IJoinShop {

    @Override
    public void startUnJoinShopActivity(Context context) {
        UnJoinShopActivity.start(context);
    }

    @Override
    public void startWithOwnerAfterRegister(Context context, String wxName, String phone, String pwd, List<AgentOwnerDepartment> agentOwnerDepartments) {
        // The phone and password from registration are forwarded as plain Strings along with the
        // department list.
        JoinShopActivity.startWithOwnerAfterRegister(context, wxName, phone, pwd, agentOwnerDepartments);
    }

    //登录后携带所属部门跳转到加入门店页
    @Override
    public void startWithOwnerAfterLogin(Context context, List<AgentOwnerDepartment> agentOwnerDepartments) {
        JoinShopActivity.startWithOwnerAfterLogin(context, agentOwnerDepartments);
    }

    @Override
    public void starCertificationAuditActivity(Context context) {
        CertificationAuditActivity.start(context);
    }

    @Override
    public void setCurrentNotCertificationAudit(boolean isNotCertificationAudit) {
        // The setter and getter both go to static methods of CertificationAuditActivity, so the
        // value is shared through that class and is not tied to this router instance.
        CertificationAuditActivity.setCurrentNotCertificationAudit(isNotCertificationAudit);
    }

    @Override
    public boolean currentNotCertificationAudit() {
        return CertificationAuditActivity.currentNotCertificationAudit();
    }

    @Override
    public void StoreTransferDeptResultActivity_start(Context context, String transToDeptName, boolean isJoinShopActivity) {
        StoreTransferDeptResultActivity.start(context, transToDeptName, isJoinShopActivity);
    }

    @Override
    public void starCertificationAuditActivityForTransferDept(Context context) {
        // Same audit screen as starCertificationAuditActivity, but with true passed to select its
        // transfer-department entry.
        CertificationAuditActivity.start(context, true);
    }
}
