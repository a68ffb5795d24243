/*
 * Shows the agent-side "about us" screen. initView first fills the platform name from the app_name
 * resource and the version label from the package version name. It then attaches the result
 * observer and asks the view model to load about-us data. A successful load replaces the logo and
 * platform name with the server values. The feedback row opens the suggestion screen behind a
 * debounce check.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AboutUsModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityAgentAboutUsBinding;
import com.example.yunjj.app_business.viewModel.AgentAboutUsViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.PackageUtils;
import com.calmeto.debounce.DebouncedHelper;

/**
 * @description: 经纪人-关于我们
 */
public class AgentAboutUsActivity extends DefActivity {
    private ActivityAgentAboutUsBinding binding;
    private AgentAboutUsViewModel viewModel;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAgentAboutUsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // The view model is scoped to this activity, and the observer and the load request both
        // use this same instance.
        viewModel = getActivityScopeViewModel(AgentAboutUsViewModel.class);

        initListener();

        binding.tvPlatformName.setText(getResources().getString(R.string.app_name));
        binding.tvVersion.setText("v"+ PackageUtils.getVersionName(this));


        // The observer is attached before the load is requested, so the loaded result is handled
        // by initObserver.
        initObserver();
        viewModel.getAboutUsData();
    }

    protected void initObserver() {
        viewModel.getAboutUsData.observe(this, aboutUsResult -> {

            // Every result, including failures, goes to handleDefaultLoad first; only a successful
            // one reaches refresh.
            handleDefaultLoad(aboutUsResult);

            if (aboutUsResult.isSuccess()){
                refresh(aboutUsResult.getData());
            }
        });
    }

    private void initListener() {
        binding.itlFeedback.setOnClickListener(this::toFeedback);
    }

    private void toFeedback(View view) {
        // When the debounce check rejects a click, nothing opens, so rapid taps do not start the
        // suggestion screen again.
        if (!DebouncedHelper.isDeBounceTrack(view)){
            return;
        }
        AgentSuggestionActivity.start(this);
    }

    public static void start(Activity activity){
        // A null activity makes start a no-op instead of building an Intent.
        if (activity == null){
            return;
        }
        Intent intent = new Intent(activity, AgentAboutUsActivity.class);

        activity.startActivity(intent);
    }

    public void refresh(AboutUsModel bean) {
        // A null payload leaves the app_name text and the layout's default logo in place.
        if (bean != null) {
            AppImageUtil.load(this, binding.ivLogo, bean.getAboutHeadImg());
            binding.tvPlatformName.setText(bean.getAboutName());
        }

    }
}
