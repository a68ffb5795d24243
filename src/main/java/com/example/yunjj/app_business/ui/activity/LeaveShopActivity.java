/*
 * Confirms closing the account when leaving a store, showing a balance warning first if money
 * remains, then verifying with an SMS code through LeaveShopOrUnregisterViewModel. The type field
 * switches between the warning view and the tip view. The close button either advances a step or
 * opens the SMS dialog, and the cancel button either steps back or finishes. The dialog asks the
 * view model to send or submit codes. The observers show toasts and, on success, open the
 * submit-success page and close this one. The dialog's countdown is kept in fields, so reopening
 * the dialog resumes the timer.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.app_business.databinding.ActivityLeaveShopBinding;
import com.example.yunjj.app_business.dialog.SmsInputDialog;
import com.example.yunjj.app_business.viewModel.LeaveShopOrUnregisterViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.mine.SubmitSuccessActivity;
import com.solvitor.commonlib.http.resultBean.Status;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 提交成功 type:11
 */
@Deprecated
public class LeaveShopActivity extends DefActivity {

    public static void start(Context from) {
        Intent starter = new Intent(from, LeaveShopActivity.class);
        from.startActivity(starter);
    }

    private ActivityLeaveShopBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityLeaveShopBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();

        // The balance is read once when the view is set up. closeAccount later uses money > 0 to
        // decide whether the tip step is shown.
        this.money = AppUserUtil.getInstance().getBrokerUserInfo().getBalance();
        binding.tvBalance.setText(Html.fromHtml("你的账号下仍有余额<font color='#F94441'><big>" + this.money + "</big></font>元尚未提取，"));

        viewModel = getActivityScopeViewModel(LeaveShopOrUnregisterViewModel.class);
        viewModel.setType(1);
        initObserve();
    }

    private LeaveShopOrUnregisterViewModel viewModel;
    private double money;

    private void initObserve() {
        // Every emission goes through handleDefaultLoad, and only a success shows the toast.
        viewModel.sendSmsData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toast("发送短信成功");
            }
        });

        viewModel.getRemoveAccountData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toSubmitCloseSuccessActivity();
            } else {
                // Loading emissions are neither success nor failure, so the error toast waits for
                // a final state. An empty message falls back to a generic network-error text.
                if (result.getStatus() != Status.LOADING) {
                    toast(TextUtils.isEmpty(result.getMsg()) ? "网络异常，请重试" : result.getMsg());
                }
            }
        });

    }

    private void initListener() {
        binding.tvClose.setOnClickListener(this::closeAccount);
        binding.tvUnClose.setOnClickListener(this::unCloseAccount);
    }

    /**
     * Stays 0 when the balance is 0, because closeAccount then opens the SMS dialog directly.
     */
    private int type = 0; //    0 对应上面   1 对应下面

    /**
     * With a balance of 12.5, the first click switches to the tip (type 1) and the second click
     * opens the SMS dialog. With a balance of 0, the first click opens it.
     */
    private void closeAccount(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        if (type == 0) {
            if (money > 0) { // 上面，有钱
                type = 1;
                binding.svWraning.setVisibility(View.GONE);
                binding.llTip.setVisibility(View.VISIBLE);
                binding.tvClose.setText("仍要继续");
            } else { // 上面，无钱
                smsResult();
            }
        } else if (type == 1) { // 下面，有钱
            smsResult();
        }
    }

    /**
     * In step 0 this leaves the page. In step 1 it returns to step 0 and restores the warning view
     * and the button label.
     */
    private void unCloseAccount(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        if (type == 0) {
            finish();
        } else if (type == 1) {
            type = 0;
            binding.svWraning.setVisibility(View.VISIBLE);
            binding.llTip.setVisibility(View.GONE);
            binding.tvClose.setText("坚持离开");
        }
    }

    /**
     * Holds the last code entered in the dialog, which is passed to viewModel.submit.
     */
    private String smsCode = "";

    private void smsResult() {
        showSmsDialog();
    }

    private SmsInputDialog smsInputDialog;

    //=========短信弹窗状态保存，仅在当前页面的生命周期内有效（未做持久化保存）
    private long smsDialogDismissOnTime_ms = 0;
    /**
     * Both values are passed to refreshCountDownTime_ms each time a dialog is built. They are 0
     * before the first dismissal.
     */
    private long smsDialogCountDownTimeLeft_ms = 0;
    //================================================

    private void showSmsDialog() {
        // Dismisses any open dialog first, so only one instance exists at a time.
        dismissSmsDialog();
        smsInputDialog = new SmsInputDialog();
        smsInputDialog.setPushSmsListener(new SmsInputDialog.PushSmsListener() {
            @Override
            public void pushSms(String smsCode) {
                LeaveShopActivity.this.smsCode = smsCode;
                viewModel.submit(LeaveShopActivity.this.smsCode);
            }

            @Override
            public void sendSms() {
                viewModel.sendSmsAction(AppUserUtil.getInstance().getBrokerUserInfo().getAreaCode(), AppUserUtil.getInstance().getBrokerUserInfo().getAccount());
            }

            @Override
            public void onSaveTimeWhenDismiss(long dismissOnTime_ms, long countDownTimeLeft_ms) {
                LeaveShopActivity.this.smsDialogDismissOnTime_ms = dismissOnTime_ms;
                LeaveShopActivity.this.smsDialogCountDownTimeLeft_ms = countDownTimeLeft_ms;
            }
        });
        // Clears the reference on dismissal, so dismissSmsDialog does not act on a dialog that is
        // already closed.
        smsInputDialog.setOnDismissEvent(dialog -> {
            smsInputDialog = null;
        });
        smsInputDialog.refreshCountDownTime_ms(smsDialogDismissOnTime_ms, smsDialogCountDownTimeLeft_ms);
        smsInputDialog.show(getSupportFragmentManager());
    }

    private void dismissSmsDialog() {
        if (smsInputDialog != null) {
            smsInputDialog.dismiss();
            smsInputDialog = null;
        }
    }

    /**
     * Dismisses the SMS dialog before finishing. Type 11 matches the class comment.
     */
    public void toSubmitCloseSuccessActivity() {
        SubmitSuccessActivity.start(this, 11);
        dismissSmsDialog();
        finish();
    }

}
