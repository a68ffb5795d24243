/*
 * Shows the result of a manual certification review and decides where the back action and the main
 * button lead. initView requests the check detail, and refreshDetail records the review status and
 * switches the icon, texts and reject reason between in review, rejected and approved. With status
 * 0 or 2, both back and the button open the main screen. With status 1 they ask the view model to
 * update the agent check status. updateAgentCheckStatus resets the cached user's check flag and
 * closes the screen, and a RefreshCertificationEvent requests the detail again.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ManualCheckDetailModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityCertificationResultBinding;
import com.example.yunjj.app_business.viewModel.CertificationResultViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.event.RefreshCertificationEvent;
import com.example.yunjj.business.event.RefreshUserInfoEvent;
import com.example.yunjj.business.router.Router;
import com.calmeto.debounce.DebouncedHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CertificationResultActivity extends DefActivity {

    /**
     * -1 until the first detail arrives; the click and back handlers treat it as none of the known
     * states.
     */
    private int reviewStatus = -1;//0审核中1审核不通过2审核通过

    public static void start(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, CertificationResultActivity.class));
    }

    private ActivityCertificationResultBinding binding;

    @Override
    public CertificationResultViewModel getViewModel() {
        return createViewModel(CertificationResultViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityCertificationResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initListener();
        // The detail is requested once here; later requests come from the
        // RefreshCertificationEvent subscriber.
        getViewModel().getManualCheckDetail();
        //点击返回，审核中跳转首页，审核不通过接口处理，审核通过跳转首页
        binding.topTitleView.getImgBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;//防重点
                // While the status is still -1, a tap on the title's back image does nothing.
                if (reviewStatus == 0) {
                    Router.app.main.startMainActivity(CertificationResultActivity.this);
                } else if (reviewStatus == 1) {
                    getViewModel().getUpdateAgentCheckStatus();
                } else if (reviewStatus == 2) {
                    Router.app.main.startMainActivity(CertificationResultActivity.this);
                }
            }
        });
    }

    private void initListener() {
        binding.tvOk.setOnClickListener(this::toCertification);
    }

    private void toCertification(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;//防重点
        //0审核中1审核不通过2审核通过
        if (reviewStatus == 0) {
            Router.app.main.startMainActivity(this);
        } else if (reviewStatus == 1) {
            getViewModel().getUpdateAgentCheckStatus();
        } else if (reviewStatus == 2) {
            Router.app.main.startMainActivity(this);
        } else {
            // Reached while the status is -1 or has any value other than 0–2; the screen shows an
            // error toast and closes.
            toast("审核错误，请重新认证");
            finish();
        }
    }

    public void refreshDetail(ManualCheckDetailModel model) {
        if (model == null) return;
        //认证失败否，原因展示
        //0审核中1审核不通过2审核通过
        reviewStatus = model.getReviewStatus();
        if (reviewStatus == 0) {
            binding.tvRejectReason.setVisibility(View.GONE);
            binding.ivResult.setImageResource(R.drawable.iv_broker_submit_tip_icon);
            binding.tvStatus.setText(getResources().getString(R.string.certification_result_review));
            binding.tvTip.setText(getResources().getString(R.string.certification_result_review_tip));
            binding.tvOk.setText(getResources().getString(R.string.certification_result_back));
        } else if (reviewStatus == 1) {
            binding.tvRejectReason.setVisibility(View.VISIBLE);
            binding.ivResult.setImageResource(R.drawable.iv_broker_submit_failed_icon);
            binding.tvStatus.setText(getResources().getString(R.string.certification_result_failed));
            binding.tvTip.setText(getResources().getString(R.string.certification_result_failed_tip));
            // The label is wrapped in a red font tag, and the server's reason is appended to the
            // same HTML string, so Html.fromHtml parses it as well.
            binding.tvRejectReason.setText(Html.fromHtml("<font color='#F94441'>" + getResources().getString(R.string.certification_result_reject) + "</font>" + model.getReason()));
            binding.tvOk.setText(getResources().getString(R.string.certification_result_ok));
        } else {
            binding.tvRejectReason.setVisibility(View.GONE);
            binding.ivResult.setImageResource(R.drawable.iv_broker_submit_success_icon);
            binding.tvStatus.setText(getResources().getString(R.string.certification_result_success));
            binding.tvTip.setText(getResources().getString(R.string.certification_result_success_tip));
            binding.tvOk.setText(getResources().getString(R.string.certification_result_ok));
        }
    }

    public void updateAgentCheckStatus() {
        // When there is no cached user info, the flag change and the refresh event are skipped,
        // but the screen still closes.
        if (AppUserUtil.getInstance().getBrokerUserInfo() != null) {
            // Sets the cached user's check flag to 0, then posts RefreshUserInfoEvent.
            AppUserUtil.getInstance().getBrokerUserInfo().setIsCheck(0);
            RefreshUserInfoEvent.post();//刷新用户信息
        }
        finish();
    }

    /**
     * Delivered on the main thread, so it can call the view model directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCertificationEvent(RefreshCertificationEvent event) {
        getViewModel().getManualCheckDetail();
    }

    /**
     * 点击返回，审核中跳转首页，审核不通过接口处理，审核通过跳转首页
     * */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so this screen never closes through it. With
        // status -1 nothing happens at all, and other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (reviewStatus == 0) {
                Router.app.main.startMainActivity(this);
            } else if (reviewStatus == 1) {
                getViewModel().getUpdateAgentCheckStatus();
            } else if (reviewStatus == 2) {
                Router.app.main.startMainActivity(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
