/*
 * Implements IOther: most methods forward to an activity's static start, while
 * showRecallUserDialog fetches recall users from the broker service and shows them in a dialog.
 * That method checks the context type, sends the request through HttpService.executeHttp, and
 * switches back to the UI thread to show the dialog only if the activity still exists.
 */
package com.example.yunjj.app_business.router;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CrmCustomerDetails;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.PageParam;

import com.example.yunjj.app_business.dialog.RecallUserDialog;
import com.example.yunjj.app_business.ui.activity.AppMapFindRoomActivity;
import com.example.yunjj.app_business.ui.activity.CustomerNeedsActivity;
import com.example.yunjj.app_business.ui.activity.PurchaseOrderActivity;
import com.example.yunjj.app_business.ui.activity.SelectContactsActivity;
import com.example.yunjj.app_business.ui.activity.chat.ChatSettingActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.ShAuditDetailActivity;
import com.example.yunjj.business.event.ClickHomeTabEvent;
import com.example.yunjj.business.router.app.IOther;
import com.example.yunjj.business.ui.SysMsgListActivity;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.io.Serializable;

public class Other implements IOther {

    @Override
    public void toPurchaseOrderActivity(FragmentActivity activity) {
        PurchaseOrderActivity.start(activity);
    }

    @Override
    public void startAppMapFindRoomActivity(Context context) {
        AppMapFindRoomActivity.start(context);
    }

    @Override
    public void showRecallUserDialog(Context context) {
        // Only a FragmentActivity can run the code below, which needs runOnUiThread and a support
        // fragment manager; any other context returns silently and no request is sent.
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        // Requests the first page, with ten records per page.
        PageParam pageParam = new PageParam();
        pageParam.setPageSize(10);
        pageParam.setPageNumber(1);

        HttpService.executeHttp(() -> {
            HttpResult result = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().getRecallUserList(pageParam));
            if (result.isSuccess()) {
                FragmentActivity activity = (FragmentActivity) context;
                // A destroyed activity drops the successful result, so no dialog is attached to a
                // closed screen.
                if (activity.isDestroyed()) {
                    //页面关闭了 直接取消
                } else {
                    activity.runOnUiThread(() -> {
                        // result.getData() is cast to the raw PageModel twice, once for the
                        // records and once for the total count.
                        RecallUserDialog recallUserDialog = new RecallUserDialog(((PageModel) result.getData()).getRecords(), ((PageModel) result.getData()).getTotal());
                        if (context instanceof SysMsgListActivity) {
                            // Only SysMsgListActivity gets a dismiss hook. It finishes when the
                            // sum is positive and no visits were added: now 2 and add 0 finishes,
                            // now 2 and add 1 stays, now 0 and add 0 stays.
                            recallUserDialog.setiDismiss((nowWaitingVisitSize, addWaitingVisitSize) -> {
                                if (nowWaitingVisitSize + addWaitingVisitSize > 0 && addWaitingVisitSize == 0) {
                                    ((SysMsgListActivity) context).finish();
                                }
                            });
                        }
                        recallUserDialog.show(activity.getSupportFragmentManager());
                        // Posts ClickHomeTabEvent with 3 each time the dialog is shown.
                        ClickHomeTabEvent.post(3);
                    });
                }
            } else {
                // On failure only a warning is logged, using a fixed fallback text when the
                // message is empty; the user sees nothing.
                LogUtil.w("获取召回用户列表失败：", TextUtils.isEmpty(result.getMsg()) ? "网络异常" : result.getMsg());
            }
        });
    }

    @Override
    public void startShAuditDetailActivityForSelect(Context context, int visitRecordId) {
        // The three ShAuditDetailActivity methods pass the same visitRecordId and differ only in
        // the select, add or edit entry they call.
        ShAuditDetailActivity.startForSelect(context, visitRecordId);
    }

    @Override
    public void startShAuditDetailActivityForAdd(Context context, int visitRecordId) {
        ShAuditDetailActivity.startForAdd(context, visitRecordId);
    }

    @Override
    public void startShAuditDetailActivityForEdit(Context context, int visitRecordId) {
        ShAuditDetailActivity.startForEdit(context, visitRecordId);
    }

    @Override
    public void startCustomerNeedsActivityWithAdd(int requestCode, Activity activity, String phone, Integer type, CrmCustomerDetails sourceBean) {
        CustomerNeedsActivity.startWithAdd(requestCode, activity, phone, type, sourceBean);
    }

    @Override
    public void SelectContactsActivity_start(FragmentActivity activity, String cooperateProjectId) {
        SelectContactsActivity.start(activity, cooperateProjectId);
    }

    @Override
    public void SelectContactsActivity_start(Context context, Serializable activityConfig) {
        // The two SelectContactsActivity_start overloads differ by their second argument type: a
        // String project id or a Serializable config.
        SelectContactsActivity.start(context, activityConfig);
    }

    @Override
    public void SelectContactsActivity_startForSendInvitationEvaluation(Context context, int projectId) {
        SelectContactsActivity.startForSendInvitationEvaluation(context, projectId);
    }

    @Override
    public void ChatSettingActivity_start(Context context, String chatId) {
        ChatSettingActivity.start(context, chatId);
    }


}
