/*
 * Changes the logged-in broker's password with two requests, each driven through its own
 * MutableLiveData. The send-code button posts an SMS request for the account taken from
 * AppUserUtil. The confirm button checks the inputs locally before posting the new password with
 * the code. Requests run through HttpService.executeHttp, and their results reach observers
 * registered in initView, which hand each result to handleDefaultLoad and act only on success. A
 * successful send starts the countdown on the send button; a successful change closes the screen.
 */
package com.example.yunjj.business.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.param.ModifyPasswordParam;
import cn.calmeto.http.param.SendSmsParam;

import com.calmeto.debounce.DebouncedHelper;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityModifyPasswordBinding;
import com.example.yunjj.business.ui.SendCodeCountDown;
import com.example.yunjj.business.util.AccountRegexUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

/**
 * 修改密码: a code sent to the account's phone, then the new password twice.
 */
public class ModifyPasswordActivity extends DefActivity {

    private final MutableLiveData<HttpResult<NoneModel>> sendSmsData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<Boolean>> modifyPasswordData = new MutableLiveData<>();

    private ActivityModifyPasswordBinding binding;
    private SendCodeCountDown countDown;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ModifyPasswordActivity.class));
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityModifyPasswordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // The account and area code are read once here and reused by every later send, so the code
        // goes to the account as it was when the screen opened.
        BrokerUserInfoModel userInfo = AppUserUtil.getInstance().getBrokerUserInfo();
        binding.tvTips.setText("验证码将发送至 " + AccountRegexUtil.getSecretAccount(userInfo.getAccount()));

        sendSmsData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toast("验证码已发送");
                // The countdown is kept in a field so onDestroy can stop it.
                countDown = SendCodeCountDown.start(binding.tvSendCode);
            }
        });
        modifyPasswordData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toast("密码修改成功");
                finish();
            }
        });

        binding.tvSendCode.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            HttpService.executeHttp(() -> {
                // sendLoad is called on the same live data before the request; sendResult then
                // passes the Retrofit call's outcome to it for the observer above.
                HttpUtil.sendLoad(sendSmsData);
                SendSmsParam param = new SendSmsParam();
                param.setPhone(userInfo.getAccount());
                param.setAreaCode(userInfo.getAreaCode());
                param.setType("12");
                HttpUtil.sendResult(sendSmsData, HttpService.getBrokerRetrofitService().sendAgentSms(param));
            });
        });

        binding.tvConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            String code = TextViewUtils.getTextString(binding.etCode);
            String password = TextViewUtils.getTextString(binding.etPassword);
            // The checks run in this order, and only the first failure is shown: the code, then a
            // length of 6 to 20 characters (5 is refused, 6 and 20 pass, 21 is refused), then the
            // repeated entry.
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
            } else if (password.length() < 6 || password.length() > 20) {
                toast("请输入6-20位新密码");
            } else if (!password.equals(TextViewUtils.getTextString(binding.etPasswordAgain))) {
                toast("两次输入的密码不一致");
            } else {
                HttpService.executeHttp(() -> {
                    HttpUtil.sendLoad(modifyPasswordData);
                    // Only the code and the new password are sent; the account is not part of this
                    // request.
                    ModifyPasswordParam param = new ModifyPasswordParam(code, password);
                    HttpUtil.sendResult(modifyPasswordData, HttpService.getBrokerRetrofitService().modifyPassword(param));
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The countdown is null if no code was ever sent successfully; otherwise it is cancelled
        // so it stops with the screen.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }
}
