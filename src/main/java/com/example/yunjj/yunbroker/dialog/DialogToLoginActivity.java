/*
 * Screen shown when the login session has ended. On creation it raises the application-wide
 * token-expired flag, and its only exit is a button that opens the broker login screen and closes
 * this one.
 */
package com.example.yunjj.yunbroker.dialog;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.agent.databinding.ActivityDialogToLoginBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.BrokerLoginActivity;
import com.example.yunjj.business.viewModel.UserInfoViewModel;
import com.calmeto.debounce.DebouncedHelper;

public class DialogToLoginActivity extends DefActivity {

    private ActivityDialogToLoginBinding viewBinding;

    @Override
    public ViewBinding createViewBinding() {
        viewBinding = ActivityDialogToLoginBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

    @Override
    public void initView() {
        // Set on the application-scoped view model, so observers anywhere in the app see the
        // expiry as soon as this screen opens.
        getApplicationScopeViewModel(UserInfoViewModel.class).tokenExpire.setValue(true);
        viewBinding.tvToLogin.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            BrokerLoginActivity.start(DialogToLoginActivity.this);
            finish();
        });
    }

    /**
     * Left empty so the back key cannot close this screen; the login button is the way out.
     */
    @Override
    public void onBackPressed() {

    }

}
