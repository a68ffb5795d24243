/*
 * Unbinds the zhifubao withdrawal account after an SMS code check. A debounced confirm tap, made
 * while the network is connected, opens an SmsInputDialog. The dialog's sendSms asks the ViewModel
 * to text the broker account, and pushSms calls unbindingZfbAccount with the entered code. The
 * result observer closes the dialog unless the code is 202. On success it raises
 * exitToUnboundOKFragment, clears the account and result data, and posts zhifubao_unbound_ok. The
 * flag decides whether the exit slides left or right, and two timing fields carry the SMS
 * countdown from one dialog instance to the next.
 */
package com.example.yunjj.app_business.ui.fragment.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentWithdrawalAccountZhifubaoUnbindingBinding;
import com.example.yunjj.app_business.dialog.SmsInputDialog;
import com.example.yunjj.app_business.viewModel.MyWalletWithdrawalAccountViewModel;
import com.example.yunjj.business.util.PhoneUtil;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NetworkCheckManager;
import com.calmeto.debounce.DebouncedHelper;

public class WithdrawalAccountZhifubaoUnbindingFragment extends BaseFragment {

    private FragmentWithdrawalAccountZhifubaoUnbindingBinding binding;

    /**
     * Only the success branch of the result observer sets this true, onVisible resets it, and
     * onCreateAnimation reads it.
     */
    private boolean exitToUnboundOKFragment = false;    // 用于指示：是退出解绑页面 还是去 解绑成功提示页面

    /**
     * Read once, when the fragment object is built, so broker user info must already be loaded
     * then. It is both the masked number shown and the SMS target.
     */
    private final String BROKER_USER_ACCOUNT = AppUserUtil.getInstance().getBrokerUserInfo().getAccount();

    // 验证码窗口
    private SmsInputDialog smsInputDialog;

    /**
     * Both timing fields start at 0 and are filled by onSaveTimeWhenDismiss. They are then handed
     * to the next dialog, so its countdown can continue from where the last dismissed dialog
     * stopped.
     */
    private long smsDialogDismissOnTime_ms = 0;
    private long smsDialogCountDownTimeLeft_ms = 0;


    // ================================================================= 重写方法区 =================================================================
    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentWithdrawalAccountZhifubaoUnbindingBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        // 顶部title
        binding.topTitleView.setClickBackListener(new TopTitleView.ClickBackListener() {
            @Override
            public boolean clickBack() {
                // A back tap does not navigate here. It only posts the back event to the ViewModel
                // click data for an observer to handle.
                getViewModel().getClickViewData().postValue(MyWalletWithdrawalAccountViewModel.ClickViewFromAttr.back);
                return true;
            }
        });

        // 隐藏其中几位数的手机号码
        binding.tvPhoneNumber.setText(PhoneUtil.getHidePhone(BROKER_USER_ACCOUNT));

        binding.tvConfirm.setOnClickListener(this::onClickView);

        // The observers are tied to getViewLifecycleOwner, so each new view registers its own pair
        // and they are dropped when the view is destroyed.
        initObserver();
    }


    @Override
    public MyWalletWithdrawalAccountViewModel getViewModel() {
        return createViewModel(MyWalletWithdrawalAccountViewModel.class);
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // 每次显示时，初始 退出到哪个地方
        exitToUnboundOKFragment = false;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.from_right);
        }

        // After a success the flag is true and the exit uses out_left. After a back tap it is
        // false and the exit uses out_right.
        return AnimationUtils.loadAnimation(getActivity(), exitToUnboundOKFragment ? R.anim.out_left : R.anim.out_right);
    }

    // ================================================================= 事件区 =================================================================

    private void onClickView(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // When offline, a toast is shown and no SMS dialog opens.
        if (!NetworkCheckManager.getInstance().isNetworkConnected()) {
            AppToastUtil.toastNetworkError();
            return;
        }

        showSmsDialog();
    }

    // ================================================================= 逻辑处理区 =================================================================
    private void initObserver() {
        getViewModel().getZfbBindingAccountData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // After a successful unbind this receives "", which blanks the shown account.
                binding.tvAccount.setText(s);
            }
        });

        // 解绑支付宝账户的结果
        getViewModel().getResultUnbindingZfbAccountData().observe(getViewLifecycleOwner(), new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> result) {
                // null is the value posted after a success to clear the result, so it and any
                // in-progress state are skipped.
                if (null == result || !result.isLoadFinish()) {
                    return;
                }

                // 返回码 202 时不关闭验证码窗口
                if (result.getCode() == 202) {
                    return;
                }

                // 直到加载结束(成功or失败)，才去做通知UI处理
                dismissSmsDialog();

                if (result.isSuccess()) {
                    // 解绑成功
                    exitToUnboundOKFragment = true;

                    getViewModel().getZfbBindingAccountData().postValue("");
                    // LiveData gives its latest value to new observers. Resetting to null stops a
                    // recreated view from acting on this same success again.
                    getViewModel().getResultUnbindingZfbAccountData().postValue(null);
                    getViewModel().getClickViewData().postValue(MyWalletWithdrawalAccountViewModel.ClickViewFromAttr.zhifubao_unbound_ok);
                }
            }
        });
    }

    // 显示验证码dialog
    private void showSmsDialog() {
        // Any dialog still open is closed first, so at most one SmsInputDialog is held in the
        // field.
        dismissSmsDialog();

        smsInputDialog = new SmsInputDialog();
        smsInputDialog.setPushSmsListener(new SmsInputDialog.PushSmsListener() {
            @Override
            public void pushSms(String smsCode) {
                // 发起解绑
                getViewModel().unbindingZfbAccount(smsCode);
            }

            @Override
            public void sendSms() {
                doSendSms();
            }

            @Override
            public void onSaveTimeWhenDismiss(long dismissOnTime_ms, long countDownTimeLeft_ms) {
                smsDialogDismissOnTime_ms = dismissOnTime_ms;
                smsDialogCountDownTimeLeft_ms = countDownTimeLeft_ms;
            }
        });
        // Clears the field however the dialog is closed, so dismissSmsDialog will not dismiss a
        // dialog that is already gone.
        smsInputDialog.setOnDismissEvent(dialog -> smsInputDialog = null);
        // Passes in the saved dismiss time and remaining countdown from the last dialog, or 0 and
        // 0 if none has been dismissed yet.
        smsInputDialog.refreshCountDownTime_ms(smsDialogDismissOnTime_ms, smsDialogCountDownTimeLeft_ms);
        smsInputDialog.show(getParentFragmentManager());
    }

    // 收起验证码dialog
    private void dismissSmsDialog() {
        if (smsInputDialog != null) {
            smsInputDialog.dismiss();
            smsInputDialog = null;
        }
    }

    // 执行发送short message
    private void doSendSms() {
        // The code goes to the same broker account whose masked form is shown in tvPhoneNumber.
        getViewModel().sendSmsActionForBindingUnbinding(BROKER_USER_ACCOUNT);
    }

}
