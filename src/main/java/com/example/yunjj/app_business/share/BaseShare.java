/*
 * Shared base for share flows. It holds a weak activity reference, the current dialog and a random
 * shareCode per instance. beforeInitShareDialog checks that the activity is still alive and that
 * login does not block the share, and dismisses any earlier dialog. Helpers provide an
 * activity-scoped ViewModel and loading-dialog handling.
 */
package com.example.yunjj.app_business.share;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.yunjj.app_business.share.helper.HandleLoadHelper;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * BaseShare
 */
public class BaseShare {

    @Nullable
    private ViewModelProvider mActivityProvider = null;
    protected SimpleShareDialog dialog;
    /**
     * One UUID per share object, so repeated startShare calls on the same instance report the same
     * code.
     */
    public final String shareCode = UUID.randomUUID().toString();
    /**
     * Held weakly so a pending share does not keep the activity alive.
     */
    private final WeakReference<FragmentActivity> activityRef;

    public BaseShare(FragmentActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    protected boolean beforeInitShareDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            LogUtil.w("ProjectShare: activity is null");
            return false;
        }
        // When DefActivity.toLoginPage returns true, the share is abandoned.
        if (DefActivity.toLoginPage(activity)) {
            LogUtil.w("ProjectShare: toLoginPage");
            return false;
        }
        // Closes any dialog left from an earlier startShare so only one is open.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        return true;
    }

    @Nullable
    protected FragmentActivity getActivity() {
        return activityRef.get();
    }

    // 获取 同生命周期 继承至activity的 ViewModel
    @Nullable
    protected <T extends ViewModel> T getActivityScopeViewModel(Class<T> clazz, FragmentActivity activity) {
        if (activity == null) {
            return null;
        }
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(activity);
        }
        return mActivityProvider.get(clazz);
    }

    /**
     * 加载dialog展示与隐藏处理
     */
    protected void handleDefaultLoad(@Nullable HttpResult<?> httpResult) {
        // Passes the activity, which may be null, and the fixed loading text "等待中" to the helper.
        HandleLoadHelper.handleDefaultLoad(getActivity(), httpResult, "等待中");
    }
}
