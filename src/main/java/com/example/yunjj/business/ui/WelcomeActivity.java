package com.example.yunjj.business.ui;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.agent.databinding.StartLayoutWelcomeBinding;
import cn.calmeto.app.agent.databinding.StartLayoutWelcomeBottomAdapterBinding;
import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.viewModel.WelcomeViewModel;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.SPUtils;

/**
 * 启动页: loads the start-up configuration, then opens the guide pages once per version, else the
 * main screen (logged in with a store) or the login.
 */
public class WelcomeActivity extends DefActivity {

    /**
     * The version whose guide pages were shown, written by the guide pages.
     */
    private static final String LAST_VERSION_CODE = "LAST_VERSION_CODE";

    private WelcomeViewModel viewModel;
    private boolean isGone;

    @Override
    public ViewBinding createViewBinding() {
        StartLayoutWelcomeBinding binding = StartLayoutWelcomeBinding.inflate(getLayoutInflater());
        StartLayoutWelcomeBottomAdapterBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(WelcomeViewModel.class);
        viewModel.initSystem();
        // The next screen opens once the start page has answered, whatever the answer.
        viewModel.getUserStartPage.observe(this, result -> {
            if (result.isLoadFinish()) {
                goNext();
            }
        });
        viewModel.getUserStartPage();
    }

    private void goNext() {
        if (isGone) return;
        isGone = true;
        if (SPUtils.getInt(LAST_VERSION_CODE, -1) < PackageUtils.getAppVersionCode()) {
            startActivity(Router.app.main.getStartPageActivityIntent(this));
        } else if (AppUserUtil.isLogin() && AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId() > 0) {
            Router.app.main.startMainActivity(this);
        } else {
            BrokerLoginActivity.start(this);
        }
        finish();
    }
}
