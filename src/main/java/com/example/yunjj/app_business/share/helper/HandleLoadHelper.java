/*
 * Maps the status of one HTTP result onto the shared loading dialog and toasts. A loading status
 * shows the dialog, and any other status hides it. Error and local statuses also show a message. A
 * null result does nothing.
 */
package com.example.yunjj.app_business.share.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.LoadingUtil;

public class HandleLoadHelper {

    public static void handleDefaultLoad(Activity activity, HttpResult<?> result) {
        handleDefaultLoad(activity, result, "等待中");
    }

    public static void handleDefaultLoad(Activity activity, HttpResult<?> result, String tip) {
        if (result == null)
            return;
        if (result.getStatus() == Status.LOADING) {
            // Skips showing when a dialog is already up, so repeated loading emissions do not
            // stack dialogs. A null activity leaves nothing shown.
            if (!LoadingUtil.isShowing() && activity != null) {
                LoadingUtil.show(activity, tip);
            }
        } else {
            LoadingUtil.hide();
            if (result.getStatus() == Status.ERROR) {
                String msg = result.getMsg();
                // An empty message, or the literal text null in any case such as NULL, falls back
                // to the fixed network-error toast.
                if (TextUtils.isEmpty(msg) || msg.equalsIgnoreCase("null")) {
                    AppToastUtil.toast("网络异常，请检查网络后刷新");
                } else {
                    AppToastUtil.toast(result.getMsg());
                }
            } else if (result.getStatus() == Status.LOCAL) {
                AppToastUtil.toast("网络异常，请检查网络后刷新");
            }
        }


    }
}
