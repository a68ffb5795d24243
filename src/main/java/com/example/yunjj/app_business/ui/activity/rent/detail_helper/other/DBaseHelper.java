/*
 * Serves as the base for helpers that each manage one part of the rental detail activity's layout,
 * sharing the activity, its binding and the detail view model. Subclasses provide init and
 * processDetailVO. A fragment may be attached, held weakly, and when present its view lifecycle
 * replaces the activity as the lifecycle owner. checkAuth shows or hides the views registered
 * against an operation, based on the current roles. handleDefaultLoad turns HttpResult statuses
 * into a loading dialog and error toasts.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.other;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.databinding.ActivityRentHouseDetailBinding;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthOpEnum;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.LoadingUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 详情封装帮助类。
 */
public abstract class DBaseHelper {
    protected final FragmentActivity activity;
    protected final ActivityRentHouseDetailBinding binding;
    /**
     * Weak, so a helper does not keep a removed fragment alive. It is null until setFragment is
     * called.
     */
    protected WeakReference<Fragment> fragmentRef;
    protected final RentHouseDetailViewModel detailViewModel;

    public DBaseHelper(FragmentActivity activity, ActivityRentHouseDetailBinding binding, RentHouseDetailViewModel detailViewModel) {
        this.activity = activity;
        this.binding = binding;
        this.detailViewModel = detailViewModel;
    }

    /**
     * Views registered here are shown or hidden by checkAuth, depending on whether their operation
     * is allowed for the roles.
     */
    protected final Map<View, RentAuthOpEnum> viewRentAuthOpEnumMap = new HashMap<>();

    /**
     * 设置对应权限的控件是否显示。
     *
     * @param roles 当前房产角色。
     */
    protected void checkAuth(List<Integer> roles) {
        // Each registered view gets VISIBLE when hasAuthorityByRoles passes and GONE when it
        // fails. An empty map changes nothing.
        for (Map.Entry<View, RentAuthOpEnum> entry : viewRentAuthOpEnumMap.entrySet()) {
            entry.getKey().setVisibility(entry.getValue().hasAuthorityByRoles(roles) ? View.VISIBLE : View.GONE);
        }
    }

    public abstract void init();

    public abstract void processDetailVO(RentalHouseDetailVO detailVO);


    public void setFragment(Fragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    public Fragment getFragmentRef() {
        if (fragmentRef == null) return null;
        return fragmentRef.get();
    }

    /**
     * getViewLifecycleOwner throws if the fragment's view does not exist, so calling this before
     * the fragment's view is created, or after it is destroyed, fails.
     */
    public LifecycleOwner getLifecycleOwner() {
        Fragment fragmentRef = getFragmentRef();
        if (fragmentRef != null) return fragmentRef.getViewLifecycleOwner();
        return getActivity();
    }

    public FragmentActivity getActivity() {
        return activity;
    }


    public void toast(String msg) {
        AppToastUtil.toast(msg);
    }

    public void handleDefaultLoad(HttpResult<?> result) {
        handleDefaultLoad(getActivity(), result, "等待中");
    }

    public void handleDefaultLoad(Activity activity, HttpResult<?> result, String msg) {
        if (result == null) return;
        // Shows the dialog only if none is already showing, then returns, so repeated LOADING
        // emissions do not stack dialogs.
        if (result.getStatus() == Status.LOADING) {
            if (!LoadingUtil.isShowing() && activity != null) {
                LoadingUtil.show(activity, msg);
            }
            return;
        } else {
            // Any status other than LOADING hides the dialog before the status is checked for an
            // error.
            LoadingUtil.hide();
        }

        if (result.getStatus() == Status.ERROR) {
            String msgNet = result.getMsg();
            // A missing, empty or literal "null" message falls back to the generic network toast.
            if (TextUtils.isEmpty(msgNet) || msgNet.equalsIgnoreCase("null")) {
                AppToastUtil.toast("网络异常，请检查网络后刷新");
            } else {
                AppToastUtil.toast(result.getMsg());
            }
        } else if (result.getStatus() == Status.LOCAL) {
            AppToastUtil.toast("网络异常，请检查网络后刷新");
        }
    }
}
