/*
 * Declares eleven entry points that fit no single module; every one returns void.
 */
package com.example.yunjj.business.router.app;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;

import cn.calmeto.http.model.CrmCustomerDetails;

/**
 * Pages that belong to no single module.
 */
public interface IOther {

    void toPurchaseOrderActivity(FragmentActivity activity);

    void startAppMapFindRoomActivity(Context context);

    void showRecallUserDialog(Context context);

    /**
     * Three variants that take the same visit record id and differ only in their names.
     */
    void startShAuditDetailActivityForSelect(Context context, int visitRecordId);

    void startShAuditDetailActivityForAdd(Context context, int visitRecordId);

    void startShAuditDetailActivityForEdit(Context context, int visitRecordId);

    /**
     * Takes a request code and an Activity. type is a boxed Integer, so callers can pass null.
     */
    void startCustomerNeedsActivityWithAdd(int requestCode, Activity activity, String phone, Integer type, CrmCustomerDetails sourceBean);

    /**
     * Two overloads: one takes a project id string, the other any Serializable config.
     */
    void SelectContactsActivity_start(FragmentActivity activity, String cooperateProjectId);

    void SelectContactsActivity_start(Context context, Serializable activityConfig);

    void SelectContactsActivity_startForSendInvitationEvaluation(Context context, int projectId);

    void ChatSettingActivity_start(Context context, String chatId);
}
