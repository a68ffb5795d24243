/*
 * Changes the broker's phone number in two phases, kept apart by the verified flag. In the first
 * phase, the send and confirm buttons work on the phone passed to start: a code is sent to it and
 * checked with verifySmsCode, and a true answer switches the screen through toNewPhone. In the
 * second phase, the same buttons use the number typed into etPhone: the code goes there, and
 * confirm calls changePhone. A successful change posts RefreshUserInfoEvent and closes the screen.
 * Each request has its own live data, whose observer hands the result to handleDefaultLoad and
 * then acts only on success.
 */
package com.example.yunjj.business.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.param.ChangePhoneParam;
import cn.calmeto.http.param.SendSmsParam;
import cn.calmeto.http.param.VerifySmsParam;

import com.calmeto.debounce.DebouncedHelper;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityVerifyPhoneNumberBinding;
import com.example.yunjj.business.event.RefreshUserInfoEvent;
import com.example.yunjj.business.ui.SendCodeCountDown;
import com.example.yunjj.business.util.AccountRegexUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

/**
 * 修改手机号: first a code sent to the present phone proves the owner, then the new phone is
 * confirmed with a code sent to it.
 */
public class VerifyPhoneNumberActivity extends DefActivity {

    private static final String KEY_PHONE = "key_phone";

    private final MutableLiveData<HttpResult<NoneModel>> sendSmsData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<Boolean>> verifyData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<Boolean>> changePhoneData = new MutableLiveData<>();

    private ActivityVerifyPhoneNumberBinding binding;
    private SendCodeCountDown countDown;
    /**
     * One area code, taken from the logged-in user, is used for both the present and the new
     * phone.
     */
    private String areaCode;
    /**
     * The present phone is verified; the screen asks for the new one.
     */
    private boolean verified;

    public static void start(Activity activity, String phone) {
        Intent intent = new Intent(activity, VerifyPhoneNumberActivity.class);
        intent.putExtra(KEY_PHONE, phone);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityVerifyPhoneNumberBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        String phone = getIntent().getStringExtra(KEY_PHONE);
        areaCode = AppUserUtil.getInstance().getBrokerUserInfo().getAreaCode();
        binding.tvTips.setText("为了您的账号安全，请先验证当前手机号 " + AccountRegexUtil.getSecretAccount(phone));
        // The new-phone field stays hidden until the present phone is verified.
        binding.etPhone.setVisibility(View.GONE);

        sendSmsData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toast("验证码已发送");
                countDown = SendCodeCountDown.start(binding.tvSendCode);
            }
        });
        verifyData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // A successful request can still answer false, which means the code did not match.
                // Only an explicit true moves on, so null data also counts as a wrong code.
                if (Boolean.TRUE.equals(result.getData())) {
                    toNewPhone();
                } else {
                    toast("验证码错误");
                }
            }
        });
        changePhoneData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toast("手机号修改成功");
                // Other screens learn of the new number through this event before this screen
                // closes.
                RefreshUserInfoEvent.post();
                finish();
            }
        });

        binding.tvSendCode.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // The target is read at tap time: the number from the intent before verification, the
            // typed number after it. A missing intent number or an empty field shows the toast and
            // sends no request.
            String target = verified ? TextViewUtils.getTextString(binding.etPhone) : phone;
            if (TextUtils.isEmpty(target)) {
                toast("请输入手机号");
                return;
            }
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(sendSmsData);
                SendSmsParam param = new SendSmsParam();
                param.setPhone(target);
                param.setAreaCode(areaCode);
                param.setType("12");
                HttpUtil.sendResult(sendSmsData, HttpService.getBrokerRetrofitService().sendAgentSms(param));
            });
        });

        binding.tvConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            String code = TextViewUtils.getTextString(binding.etCode);
            // In the second phase the phone is checked before the code; in the first phase the
            // typed field is hidden and ignored.
            if (verified && TextUtils.isEmpty(TextViewUtils.getTextString(binding.etPhone))) {
                toast("请输入手机号");
            } else if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
            } else if (verified) {
                String newPhone = TextViewUtils.getTextString(binding.etPhone);
                HttpService.executeHttp(() -> {
                    HttpUtil.sendLoad(changePhoneData);
                    // The new phone, the shared area code and the code sent to the new phone go
                    // out in one request.
                    ChangePhoneParam param = new ChangePhoneParam(newPhone, areaCode, code);
                    HttpUtil.sendResult(changePhoneData, HttpService.getBrokerRetrofitService().changePhone(param));
                });
            } else {
                HttpService.executeHttp(() -> {
                    HttpUtil.sendLoad(verifyData);
                    // This checks the code against the present phone only; nothing changes on the
                    // account yet.
                    VerifySmsParam param = new VerifySmsParam(code, phone, areaCode);
                    HttpUtil.sendResult(verifyData, HttpService.getBrokerRetrofitService().verifySmsCode(param));
                });
            }
        });
    }

    private void toNewPhone() {
        verified = true;
        if (countDown != null) {
            countDown.cancel();
            // cancel() alone does not run onFinish, so it is called here directly; whatever the
            // countdown does on finishing happens at once instead of after the remaining time.
            countDown.onFinish();
        }
        binding.tvSendCode.setText("获取验证码");
        binding.tvTips.setText("请输入新的手机号");
        binding.etPhone.setVisibility(View.VISIBLE);
        // The old code is cleared so it is not sent along with the new phone.
        binding.etCode.setText("");
        binding.tvConfirm.setText("确定");
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown along with the screen.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }
}
