/*
 * Runs account cancellation. A web view shows the cancellation agreement, and if the account still
 * holds a balance, a tip panel is shown before going on. type records which view is showing, and
 * the two buttons move between the views or leave. Confirming opens an SMS dialog whose send and
 * submit actions go to LeaveShopOrUnregisterViewModel; a successful removal opens the success
 * screen and finishes.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.ApiURL;
import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.app_business.databinding.ActivityUnregisterBinding;
import com.example.yunjj.app_business.dialog.SmsInputDialog;
import com.example.yunjj.app_business.viewModel.LeaveShopOrUnregisterViewModel;
import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.mine.SubmitSuccessActivity;
import com.solvitor.commonlib.http.resultBean.Status;
import com.calmeto.debounce.DebouncedHelper;

public class UnregisterActivity extends DefActivity {
    private ActivityUnregisterBinding binding;

    private int type = 0; //0-注销协议 1-余额提示
    private String smsCode = "";
    /**
     * Balance read once in initView; any value above 0 sends the first confirmation to the tip
     * panel.
     */
    private double money;

    /**
     * Kept across dialog instances so a reopened SMS dialog can resume its countdown; both start
     * at 0.
     */
    private long smsDialogDismissOnTime_ms = 0;
    private long smsDialogCountDownTimeLeft_ms = 0;

    private SmsInputDialog smsInputDialog;
    private LeaveShopOrUnregisterViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UnregisterActivity.class));
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityUnregisterBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();
        money = AppUserUtil.getInstance().getBrokerUserInfo().getBalance();
        // The raw double is concatenated, so a balance of 100 shows as 100.0.
        binding.tvBalance.setText(Html.fromHtml("你的账号下仍有余额<font color='#F94441'><big>" + money + "</big></font>元尚未提取，"));
        initData();
        // The listeners set above reach the view model only through the dialog callbacks, which
        // run after this assignment.
        viewModel = getActivityScopeViewModel(LeaveShopOrUnregisterViewModel.class);
        initObserve();
    }

    private void initObserve() {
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
            } else if (result.getStatus() != Status.LOADING) {
                toast(TextUtils.isEmpty(result.getMsg()) ? "网络异常，请重试" : result.getMsg());
            }
        });
    }


    protected void initData() {
        //初始webview
        String url = ApiURL.BASE_URL + "protocol?code=LOGOUT&system=android&model=phone&appId=" + (BaseCloudRoomApp.isCustomer() ? "customer" : "public");
        binding.wv.loadUrl(url);
    }

    private void initListener() {
        binding.tvClose.setOnClickListener(this::closeAccount);
        binding.tvUnClose.setOnClickListener(this::unCloseAccount);
    }

    /**
     * With a positive balance, the first tap switches to the tip panel (type 1) and relabels the
     * button. With a zero or negative balance, or from the tip panel, it opens the SMS dialog
     * directly.
     */
    private void closeAccount(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        //申请注销点击事件
        if (type == 0) {
            //如果金额不为0
            if (money > 0) {
                type = 1;
                binding.wv.setVisibility(View.GONE);
                binding.llTip.setVisibility(View.VISIBLE);
                binding.tvClose.setText("仍要继续");
            } else {
                smsResult();
            }

        } else if (type == 1) {
            smsResult();
        }
    }

    /**
     * Reverses closeAccount: from the agreement it leaves, and from the tip panel it restores the
     * agreement and the original button label.
     */
    private void unCloseAccount(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (type == 0) {
            finish();
        } else if (type == 1) {
            type = 0;
            binding.wv.setVisibility(View.VISIBLE);
            binding.llTip.setVisibility(View.GONE);
            binding.tvClose.setText("申请注销");
        }
    }


    private void smsResult() {
        showSmsDialog();

    }

    private void showSmsDialog() {
        // Any open dialog is dismissed first so only one instance is live.
        dismissSmsDialog();
        smsInputDialog = new SmsInputDialog();
        smsInputDialog.setPushSmsListener(new SmsInputDialog.PushSmsListener() {

            @Override
            public void pushSms(String smsCode) {
                UnregisterActivity.this.smsCode = smsCode;
                viewModel.submit(UnregisterActivity.this.smsCode);
            }

            @Override
            public void sendSms() {
                //传递区号和手机号
                viewModel.sendSmsAction(AppUserUtil.getInstance().getBrokerUserInfo().getAreaCode(),
                        AppUserUtil.getInstance().getBrokerUserInfo().getAccount());
            }

            @Override
            public void onSaveTimeWhenDismiss(long dismissOnTime_ms, long countDownTimeLeft_ms) {
                smsDialogDismissOnTime_ms = dismissOnTime_ms;
                smsDialogCountDownTimeLeft_ms = countDownTimeLeft_ms;
            }
        });
        // Clearing the reference on dismiss stops dismissSmsDialog from acting on a dialog that is
        // already closed.
        smsInputDialog.setOnDismissEvent(dialog -> smsInputDialog = null);
        // Passes in the dismissal time and remaining countdown saved by the last dialog, so the
        // resend countdown carries on instead of restarting.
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
     * 提交成功后跳转
     */
    public void toSubmitCloseSuccessActivity() {
        SubmitSuccessActivity.start(this, 10);
        // The SMS dialog is closed before finishing so it does not outlive the activity.
        dismissSmsDialog();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the web view's history first; only when there is no history does
        // default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.wv.canGoBack()) {  //表示按返回键 时的操作
            binding.wv.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Exceptions from destroying the web view are ignored so super.onDestroy still runs.
        try {
            binding.wv.destroy();
        } catch (Exception ignored) {

        }
        super.onDestroy();
    }
}
