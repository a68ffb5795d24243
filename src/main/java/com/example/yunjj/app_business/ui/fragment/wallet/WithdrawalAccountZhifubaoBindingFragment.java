/*
 * Alipay account binding form. The user types an account, requests an SMS code, and submits the
 * code. Requesting a code needs a non-empty account. It disables the request button, asks the view
 * model to send an SMS to the logged-in broker's own account, and starts a 60 second countdown on
 * the fragment handler. The bind button is enabled only while the code field has text. On a
 * successful bind, the fragment stores the typed account in the bound-account LiveData, clears the
 * result, and posts zhifubao_bound_ok; it sets a flag first so that the exit animation slides left
 * instead of right.
 */
package com.example.yunjj.app_business.ui.fragment.wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentWithdrawalAccountZhifubaoBindingBinding;
import com.example.yunjj.app_business.viewModel.MyWalletWithdrawalAccountViewModel;
import com.example.yunjj.business.util.PhoneUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NetworkCheckManager;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 支付宝 绑定
 */
public class WithdrawalAccountZhifubaoBindingFragment extends BaseFragment {

    private FragmentWithdrawalAccountZhifubaoBindingBinding binding;

    /**
     * Selects the exit animation. It is set on a successful bind and reset in onVisible.
     */
    private boolean exitToBoundOKFragment = false;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        this.binding = FragmentWithdrawalAccountZhifubaoBindingBinding.inflate(inflater, container, false);
        return this.binding;
    }


    /**
     * Read once when the fragment object is created. The SMS goes to this broker account, not to
     * the Alipay account typed in the form.
     */
    private final String BROKER_USER_ACCOUNT = AppUserUtil.getInstance().getBrokerUserInfo().getAccount();

    @Override
    public void initView(View rootView) {
        binding.topTitleView.setClickBackListener(() -> {
            getViewModel().getClickViewData().postValue(MyWalletWithdrawalAccountViewModel.ClickViewFromAttr.back);
            return true;
        });

        binding.tvVerificationCodeGet.setText("获取验证码");

        // Shows the broker's phone in masked form.
        binding.tvPhoneNumber.setText(PhoneUtil.getHidePhone(BROKER_USER_ACCOUNT));

        binding.etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty code enables binding; the code length is not checked.
                binding.tvBinding.setEnabled(s.toString().length() > 0);
            }
        });

        initListener();
        initObserver();
    }

    private void initListener() {
        binding.tvBinding.setOnClickListener(onClickListener);
        binding.tvVerificationCodeGet.setOnClickListener(onClickListener);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // 状态恢复时清除输入的验证码
        if (binding.etVerificationCode != null) {
            binding.etVerificationCode.setText("");
        }
    }

    @Override
    public MyWalletWithdrawalAccountViewModel getViewModel() {
        return createViewModel(MyWalletWithdrawalAccountViewModel.class);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Each time the fragment becomes visible, the request button is reset, even if an earlier
        // countdown had not finished.
        binding.tvVerificationCodeGet.setText("获取验证码");
        binding.tvVerificationCodeGet.setEnabled(true);
        exitToBoundOKFragment = false;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Stops the countdown while hidden; it is not resumed later, because onVisible resets the
        // button instead.
        getHandler().removeCallbacks(mTickRunnable);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.from_right);
        } else {
            // After a successful bind the page leaves to the left; otherwise it leaves to the
            // right.
            return AnimationUtils.loadAnimation(getActivity(), exitToBoundOKFragment ? R.anim.out_left : R.anim.out_right);
        }
    }
    private void onClickView(View v) {
        if (!NetworkCheckManager.getInstance().isNetworkConnected()) {
            AppToastUtil.toastNetworkError();
            return;
        }

        int vid = v.getId();
        if (vid == R.id.tv_verification_code_get) {
            //获取验证码
            if (TextUtils.isEmpty(getAccountText())) {
                AppToastUtil.toast("请输入要绑定的支付宝账号!");
                return;
            }
            // Disabled before sending, so the tick's early-return check sees a disabled button and
            // the countdown keeps running.
            binding.tvVerificationCodeGet.setEnabled(false);
            sendCmdVerificationCodeGet();

            // 自动打开软键盘
            SoftKeyBoardListener.showKeyboard(binding.etVerificationCode);
        } else if (vid == R.id.tv_binding) {
            //绑定
            if (getActivity() != null) {
                SoftKeyBoardListener.hideKeyboard(binding.etVerificationCode);
            }

            // 清除输入框的焦点
            binding.etVerificationCode.clearFocus();

            // Sends the account and code exactly as typed; the code is non-empty only because the
            // bind button is enabled only then.
            getViewModel().bindingZfbAccount(getAccountText(), binding.etVerificationCode.getText().toString());
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            onClickView(v);
        }
    };

    private void initObserver() {
        //  观察 绑定结果
        getViewModel().getResultBindingZfbAccountData().observe(getViewLifecycleOwner(), new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> stringHttpResult) {
                // The null posted below comes back through this observer and is ignored here.
                if (stringHttpResult == null) return;
                if (stringHttpResult.isSuccess()) {
                    // Set before posting the navigation click, so that onCreateAnimation picks the
                    // left exit.
                    exitToBoundOKFragment = true;

                    getViewModel().getZfbBindingAccountData().postValue(getAccountText());
                    // Clears the success value, because LiveData would otherwise replay it to a
                    // new observer and repeat the navigation when the view is recreated.
                    getViewModel().getResultBindingZfbAccountData().postValue(null);
                    getViewModel().getClickViewData().postValue(MyWalletWithdrawalAccountViewModel.ClickViewFromAttr.zhifubao_bound_ok);
                }

            }
        });

    }

    private String getAccountText() {
        return TextViewUtils.getTextString(binding.etAccount);
    }

    private void sendCmdVerificationCodeGet() {
        // The countdown starts right after the request is made and does not wait for its result.
        getViewModel().sendSmsActionForBindingUnbinding(BROKER_USER_ACCOUNT);
        showTimeCountDown();
    }


    private static final int TIME_COUNT_DOWN_START_SECOND = 60;
    private int timeCountDown;
    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the chain without rescheduling when the button is enabled and the fragment is
            // not visible.
            if (binding.tvVerificationCodeGet.isEnabled() && !isVisible()) return;
            // Trace: the start value 61 becomes 60 on the first tick and "60s" is shown; each
            // later tick runs one second apart, and at 0 the text changes to "resend" and the
            // button is enabled.
            timeCountDown--;
            if (timeCountDown <= 0) {
                binding.tvVerificationCodeGet.setText("重新发送");
                binding.tvVerificationCodeGet.setEnabled(true);
            } else {
                binding.tvVerificationCodeGet.setText(timeCountDown + "s");

                getHandler().postDelayed(this, 1000);
            }
        }
    };

    private void showTimeCountDown() {
        // One is added because each tick decrements before it displays, so the first label reads
        // 60s.
        timeCountDown = TIME_COUNT_DOWN_START_SECOND + 1;
        // The first tick runs at once; later ticks run one second apart.
        getHandler().post(mTickRunnable);
    }
}
