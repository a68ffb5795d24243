/*
 * Shows the outcome of a withdrawal from the WithdrawalMoneyResultData passed as a Serializable
 * extra, and picks one of four layouts: failure, submitted for audit, success with a bound
 * account, or success without one. In the last case a dialog appears after 500 ms offering to bind
 * the account just used. Accepting sends the trade number to the view model, and the observer
 * shows a confirmation once that succeeds. Both the confirm button and back finish the screen.
 */
package com.example.yunjj.app_business.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityMyWalletWithdrawalMoneyResultBinding;
import com.example.yunjj.app_business.dialog.MyWalletBindingAccountRequestedDialog;
import com.example.yunjj.app_business.viewModel.MyWalletWithdrawalMoneyViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.AccountRegexUtil;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;

public class MyWalletWithdrawalMoneyResultActivity extends DefActivity {
    private ActivityMyWalletWithdrawalMoneyResultBinding binding;

    private static final String KEY_WITHDRAWAL_MONEY_RESULT = "KEY_WITHDRAWAL_MONEY_RESULT";
    private WithdrawalMoneyResultData resultData;

    public static void start(Context context, WithdrawalMoneyResultData resultData) {
        if (context == null) return;
        Intent intent = new Intent(context, MyWalletWithdrawalMoneyResultActivity.class);
        intent.putExtra(KEY_WITHDRAWAL_MONEY_RESULT, resultData);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityMyWalletWithdrawalMoneyResultBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        Intent intent = getIntent();

        // A missing extra, or one of another type, fails the instanceof test and finishes the
        // screen.
        Serializable extra = intent.getSerializableExtra(KEY_WITHDRAWAL_MONEY_RESULT);
        if (!(extra instanceof WithdrawalMoneyResultData)) {
            finish();
            return;
        }
        resultData = ((WithdrawalMoneyResultData) extra);
    }

    @Override
    public void initView() {
        // Failure is checked before audit, and audit before the bound state, so a failed result
        // never shows the audit or binding layouts.
        if (!resultData.isSuccess()) {
            configViewByResultStatus(ResultStatus.fail);
        } else {
            if (resultData.isNeedAudit()) {
                configViewByResultStatus(ResultStatus.manual_audit);
            } else {
                configViewByResultStatus(resultData.isBoundZfb() ? ResultStatus.success_with_zfb : ResultStatus.success_without_zfb);
                if (!resultData.isBoundZfb()) {
                    // The binding offer is posted 500 ms later, and only for an immediate success
                    // without a previously bound account.
                    AppExecutors.postToMainThreadDelay(new Runnable() {
                        @Override
                        public void run() {
                            showBindingDialog();
                        }
                    }, 500);
                }
            }
        }

        initObserver();

        binding.tvConfirm.setOnClickListener(this::onClickView);
    }

    @Override
    public MyWalletWithdrawalMoneyViewModel getViewModel() {
        return createViewModel(MyWalletWithdrawalMoneyViewModel.class);
    }

    private void onClickView(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        if (view.getId() == R.id.tv_confirm) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    private void initObserver() {
        getViewModel().getResultBindingZfbAccount().observe(this, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> result) {
                if (result == null) {
                    return;
                }

                // Loading and failed responses are ignored; only a completed success shows the
                // status dialog.
                if (!result.isSuccess() || result.getStatus() == Status.LOADING) {
                    return;
                }

                AppToastUtil.showStatusDialog(getActivity(), "提现账户绑定成功", R.mipmap.ic_toast_success);
            }
        });
    }

    private void showBindingDialog() {
        new MyWalletBindingAccountRequestedDialog()
                .setOnClickButtonListener(doBoundingZfb -> {
                    // Binding is requested only when the dialog reports true.
                    if (doBoundingZfb) {
                        doBinding();
                    }
                })
                .zfbAccountName(resultData.getZfbAccountName())
                .show(getSupportFragmentManager());
    }

    private void doBinding() {
        // The binding request carries the trade number returned by the withdrawal, not the account
        // name.
        getViewModel().bindingZfbAccount(resultData.getaLiTradeNo());
    }

    private enum ResultStatus {
        manual_audit, success_with_zfb, success_without_zfb, fail
    }

    private void configViewByResultStatus(ResultStatus status) {
        // Resets the fields shared by every state first, so each case below sets only what
        // differs. Failure replaces the icon, reveals the reason and relabels the button.
        String zfbBindingAccount = AccountRegexUtil.getSecretAccount(resultData.getZfbAccountName());
        binding.tvWithdrawalAccount.setText(zfbBindingAccount);
        binding.tvWithdrawalMoney.setText("¥" + NumberUtil.formatFloatToString(resultData.getMoneyYuan()));
        ViewCompat.setBackground(binding.viewStatus, ContextCompat.getDrawable(getActivity(), R.drawable.iv_broker_submit_success_icon));
        binding.tvConfirm.setText("完成");
        binding.tvWithdrawalFailReasonTitle.setVisibility(View.GONE);
        binding.tvWithdrawalFailReason.setVisibility(View.GONE);
        binding.tvWaitAudit.setVisibility(View.GONE);

        switch (status) {
            case manual_audit:
                binding.tvWithdrawalResult.setText("提现申请已提交");
                binding.tvWaitAudit.setVisibility(View.VISIBLE);
                break;
            case success_with_zfb:
            case success_without_zfb:
                binding.tvWithdrawalResult.setText("提现成功");
                break;
            case fail:
                ViewCompat.setBackground(binding.viewStatus, ContextCompat.getDrawable(getActivity(), R.drawable.iv_broker_submit_failed_icon));
                binding.tvWithdrawalResult.setText("提现失败");
                binding.tvWithdrawalFailReasonTitle.setVisibility(View.VISIBLE);
                binding.tvWithdrawalFailReason.setVisibility(View.VISIBLE);
                binding.tvWithdrawalFailReason.setText(resultData.getFailReason());
                binding.tvConfirm.setText("返回");
                break;
            default:
                break;
        }
    }
}
