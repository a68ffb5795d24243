/*
 * Runs broker sign-in on top of BrokerLoginViewModel. initView first copies the stored location
 * into the view model, then wires the observers and listeners, and then requests an update check.
 * Clicks only forward the phone number, area code and code or password to the view model.
 * Observers react to its results: they show the login mode, start the SMS countdown, offer a
 * forced update, or, once user info loads, route onward and finish. The countdown is kept in a
 * field so onDestroy can cancel it.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.VersionModel;

import com.calmeto.debounce.DebouncedHelper;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityBrokerLoginBinding;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.viewModel.BrokerLoginViewModel;
import com.example.yunjj.business.widget.dialog.AreaCodeDialog;
import com.example.yunjj.business.widget.dialog.UpdateDialog;
import com.solvitor.commonlib.util.PackageUtils;

/**
 * 经纪人登录: phone and area code, then the SMS code or the password (loginType 1 密码登录, 2 验证码登录,
 * as in BrokerLoginViewModel). The view model stores the session; this screen then opens the main
 * screen, or the join-shop pages of an account without a store.
 */
public class BrokerLoginActivity extends DefActivity {

    /**
     * Any other loginType, null included, is shown and submitted as password login.
     */
    private static final int LOGIN_TYPE_PASSWORD = 1;
    private static final int LOGIN_TYPE_CODE = 2;

    private ActivityBrokerLoginBinding binding;
    private BrokerLoginViewModel viewModel;
    /**
     * Null until the first SMS send succeeds; each later success replaces it with a new countdown.
     */
    private SendCodeCountDown countDown;

    public static void start(Context context) {
        Intent intent = new Intent(context, BrokerLoginActivity.class);
        // Starting from a non-Activity context such as the Application needs NEW_TASK, because
        // there is no task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * @param clearTask true closes every other screen of the task, e.g. a re-login from a blocked
     *                  account
     */
    public static void start(Activity activity, boolean clearTask) {
        Intent intent = new Intent(activity, BrokerLoginActivity.class);
        if (clearTask) {
            // CLEAR_TASK takes effect only together with NEW_TASK, so both flags are set. Without
            // clearTask, the screen is pushed onto the current stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityBrokerLoginBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(BrokerLoginViewModel.class);

        // 登录时上报的位置
        BaiduLocationModel location = AppUserUtil.getInstance().getLocationModel();
        viewModel.city = location.getCityStr();
        viewModel.longitude = location.getLongitude();
        viewModel.latitude = location.getLatitude();

        initObserver();
        initListener();
        viewModel.checkUpdate();
    }

    private void initObserver() {
        viewModel.loginType.observe(this, this::showLoginType);

        viewModel.sendSmsData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toast("验证码已发送");
                // The countdown starts only after a successful send.
                countDown = SendCodeCountDown.start(binding.tvSendCode);
            }
        });

        // 强制更新 comes before the login
        viewModel.getCheckUpdateData.observe(this, result -> {
            VersionModel version = result.getData();
            // Shown only for a forced update (isForec 1) whose version is newer than the installed
            // one. For example, installed V2.3.0 and server 2.4.0 compare as 2.3.0 against 2.4.0,
            // so the dialog appears. A failed check or an optional update shows nothing.
            if (result.isSuccess() && version != null && version.getIsForec() == 1 && isNewer(version.getVersion())) {
                new UpdateDialog().setVersionInfo(version).show(getSupportFragmentManager());
            }
        });

        viewModel.getUserInfoData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // toNextPage reads the account from AppUserUtil, not from this result, so it
                // depends on the view model having stored the account first.
                toNextPage();
            }
        });
    }

    private void initListener() {
        binding.tvSwitchLoginType.setOnClickListener(v -> {
            // The debounce check drops rapid repeat taps before any request or dialog starts.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            Integer type = viewModel.loginType.getValue();
            // Null counts as password mode, so the first tap switches to code login.
            viewModel.loginType.setValue(type != null && type == LOGIN_TYPE_CODE ? LOGIN_TYPE_PASSWORD : LOGIN_TYPE_CODE);
        });

        binding.tvAreaCode.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            new AreaCodeDialog()
                    .setOnSelectAreaCodeListener(code -> binding.tvAreaCode.setText(code))
                    .show(getSupportFragmentManager());
        });

        binding.tvSendCode.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            viewModel.sendSmsAction(getAreaCode(), TextViewUtils.getTextString(binding.etPhone));
        });

        binding.tvLogin.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            Integer type = viewModel.loginType.getValue();
            if (type != null && type == LOGIN_TYPE_CODE) {
                // Sends the field that matches the current mode and ignores the hidden field's
                // text.
                viewModel.loginByCaptcha(getAreaCode(), TextViewUtils.getTextString(binding.etPhone), TextViewUtils.getTextString(binding.etCode));
            } else {
                viewModel.loginByPassword(getAreaCode(), TextViewUtils.getTextString(binding.etPhone), TextViewUtils.getTextString(binding.etPassword));
            }
        });
    }

    private void showLoginType(Integer type) {
        boolean byCode = type != null && type == LOGIN_TYPE_CODE;
        binding.tvTitle.setText(byCode ? "验证码登录" : "密码登录");
        binding.llCode.setVisibility(byCode ? View.VISIBLE : View.GONE);
        binding.etPassword.setVisibility(byCode ? View.GONE : View.VISIBLE);
        binding.tvSwitchLoginType.setText(byCode ? "密码登录" : "验证码登录");
    }

    /**
     * A store account goes to the main screen. Without a store: an owner with cooperating stores
     * picks one to join, an account with a join application sees its audit, any other joins one.
     */
    private void toNextPage() {
        BrokerUserInfoModel userInfo = AppUserUtil.getInstance().getBrokerUserInfo();
        // A positive department id means the account already has a store, and this check comes
        // before every other branch.
        if (userInfo != null && userInfo.getDepartmentId() > 0) {
            Router.app.main.startMainActivity(this);
        } else if (userInfo != null && userInfo.isOwner() && !viewModel.shopList.isEmpty()) {
            Router.app.joinShop.startWithOwnerAfterLogin(this, viewModel.shopList);
        } else if (viewModel.departmentStatus > 0) {
            Router.app.joinShop.starCertificationAuditActivity(this);
        } else {
            Router.app.joinShop.startUnJoinShopActivity(this);
        }
        // Runs after every branch, so the login screen is removed from the back stack.
        finish();
    }

    /**
     * Versions compare part by part without their "V", numeric parts by value.
     */
    private static boolean isNewer(String version) {
        String current = PackageUtils.getAppVersionName();
        // Both versions are upper-cased before V is removed, so v1.2 and V1.2 compare the same. An
        // empty server or installed version gives false.
        return !TextUtils.isEmpty(version) && !TextUtils.isEmpty(current)
                && PackageUtils.compareVersion(current.toUpperCase().replace("V", ""), version.toUpperCase().replace("V", "")) < 0;
    }

    private String getAreaCode() {
        return binding.tvAreaCode.getText().toString();
    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever sent.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }
}
