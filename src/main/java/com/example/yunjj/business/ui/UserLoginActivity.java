/*
 * Handles phone-and-SMS-code login. The send and login buttons are debounced and pass the phone,
 * code and the view model's areaCode to UserLoginViewModel. The view model calls back
 * startCountDown after a code is sent and phoneLoginSuccess after login. The running countdown is
 * kept so onDestroy can cancel it.
 */
package com.example.yunjj.business.ui;


import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.GetUserInfoModel;

import com.calmeto.debounce.DebouncedHelper;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityUserLoginBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.viewModel.UserLoginViewModel;

/**
 * 用户登录 (customer app): phone and SMS code. UserLoginViewModel sends the requests, stores the
 * session and calls back startCountDown and phoneLoginSuccess.
 */
public class UserLoginActivity extends DefActivity {


    private ActivityUserLoginBinding binding;
    /**
     * Kept so onDestroy can stop the timer before it updates a button on a finished screen.
     */
    private SendCodeCountDown countDown;

    @Override
    public UserLoginViewModel getViewModel() {
        return createViewModel(UserLoginViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityUserLoginBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        UserLoginViewModel viewModel = getViewModel();
        binding.tvSendCode.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // areaCode is read from the view model at tap time, so a change made before the tap is
            // used.
            viewModel.sendSmsAction(TextViewUtils.getTextString(binding.etPhone), viewModel.areaCode);
        });
        binding.tvLogin.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            viewModel.phoneLogin(TextViewUtils.getTextString(binding.etPhone), TextViewUtils.getTextString(binding.etCode), viewModel.areaCode);
        });
    }

    /**
     * 发送短信成功后开始倒计时
     */
    public void startCountDown() {
        // The countdown disables tvSendCode, so no new code can be requested through the button
        // until it ends.
        countDown = SendCodeCountDown.start(binding.tvSendCode);
    }

    /**
     * 登录成功: the session is stored, back to the screen that asked for the login.
     */
    public void phoneLoginSuccess(GetUserInfoModel model) {
        // Only RESULT_OK is returned; the model is not passed back to the caller.
        setResult(RESULT_OK);
        finish();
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
