/*
 * Lets the user withdraw part of the wallet balance to a 支付宝 account, checking the amount on every
 * edit and confirming it with an SMS code before it is submitted. start packs the bound account
 * and the balance into the intent, beforeInitView reads them back, and initView wires a text
 * watcher that trims the decimals and then re-runs the limit checks. The button opens an SMS
 * dialog, and the code entered there triggers takeCash through the view model. The observed result
 * is packed into a WithdrawalMoneyResultData and handed to the result screen, after which this
 * screen finishes. Limits are read from the cached cash-limit data, with fixed fallbacks until a
 * successful response is present.
 */
package com.example.yunjj.app_business.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentWalletWithdrawLimitModel;
import cn.calmeto.http.model.TakeCashModel;
import cn.calmeto.http.param.TakeCashParam;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityMyWalletWithdrawalMoneyBinding;
import com.example.yunjj.app_business.dialog.SmsInputDialog;
import com.example.yunjj.app_business.viewModel.MyWalletWithdrawalMoneyViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.AccountRegexUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NetworkCheckManager;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.math.BigDecimal;

/**
 * 我的钱包-提现金额
 */
public class MyWalletWithdrawalMoneyActivity extends DefActivity {

    /**
     * Maximum number of digits kept after the decimal point in the amount field, enforced by
     * controlAccuracyWhileEditMoney.
     */
    private static final int ACCURACY_NUM = 2;

    /**
     * The two keys are written only by start and read only by beforeInitView, so the two methods
     * must use them together.
     */
    private static final String KEY_ZFB_BOUND_ACCOUNT = "KEY_ZFB_BINDING_ACCOUNT";
    private static final String KEY_BALANCE = "KEY_BALANCE";

    /**
     * Null or empty means no account is bound, so the account input field is shown and its text is
     * used in its place.
     */
    private String zfbBindingAccount;
    /**
     * Upper bound checked first in checkWhileEditMoney; it is 0 when the extra is missing, and
     * then every positive amount counts as exceeding it.
     */
    private float balance;

    private boolean isClickInFullWithdrawal = false;//点击了全部提现，点击之后会输入填充，这时要特殊处理选择尾处


    private ActivityMyWalletWithdrawalMoneyBinding binding;

    /**
     * A null context is ignored without starting anything.
     */
    public static void start(Context context, String zfbBindingAccount, float balance) {
        if (context == null) return;
        Intent intent = new Intent(context, MyWalletWithdrawalMoneyActivity.class);
        intent.putExtra(KEY_ZFB_BOUND_ACCOUNT, zfbBindingAccount);
        intent.putExtra(KEY_BALANCE, balance);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        // The field must be assigned here because initView and every handler reach the views
        // through it.
        binding = ActivityMyWalletWithdrawalMoneyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();

        Intent intent = getIntent();
        zfbBindingAccount = intent.getStringExtra(KEY_ZFB_BOUND_ACCOUNT);
        balance = intent.getFloatExtra(KEY_BALANCE, 0);
    }

    @Override
    public void initView() {
        binding.tvMoneyDesc.setHighlightColor(Color.TRANSPARENT);//去掉系统自带highlightColor，附带的副作用是会影响ClickableSpan的文字颜色

        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The hint overlay is visible only while the field is empty.
                binding.tvMoneyHint.setVisibility(s.toString().length() > 0 ? View.GONE : View.VISIBLE);
                if (isClickInFullWithdrawal) {//点击了全部提现，点击之后会输入填充，这时要特殊处理选择尾处
                    // Moves the cursor to the end after the full balance is filled in, then clears
                    // the flag so that ordinary typing keeps its cursor position.
                    binding.etMoney.setSelection(s.length());
                    isClickInFullWithdrawal = false;//消费掉
                }
                // Trimming runs before the checks. When it deletes a character, the edit fires
                // afterTextChanged again, so the checks also run on the trimmed text.
                controlAccuracyWhileEditMoney(s);

                checkWhileEditMoney(s);
            }
        });


        // Chooses between typing an account and showing the bound one; the same emptiness test
        // later decides which value is sent and reported.
        if (TextUtils.isEmpty(zfbBindingAccount)) {
            binding.etAccountInput.setVisibility(View.VISIBLE);
            binding.tvAccountZhifubao.setVisibility(View.GONE);
        } else {
            binding.etAccountInput.setVisibility(View.GONE);
            binding.tvAccountZhifubao.setVisibility(View.VISIBLE);

            // The bound account is shown masked and never shown in full.
            String secretAccount = AccountRegexUtil.getSecretAccount(zfbBindingAccount);
            binding.tvAccountZhifubao.setText("支付宝(" + secretAccount + ")");
        }
        // Starts with the available-balance line. Limits arrive asynchronously and nothing re-runs
        // the check when they do, so edits made before then use the fallback limits.
        configTvMoneyDesc(WithdrawalMoneyDescEnum.in_full, balance);
        getViewModel().getCashLimit();

        initObserver();

        binding.tvWithdrawal.setOnClickListener(this::onClickView);
    }

    @Override
    public MyWalletWithdrawalMoneyViewModel getViewModel() {
        return createViewModel(MyWalletWithdrawalMoneyViewModel.class);
    }

    private void onClickView(View view) {
        // Repeated taps are dropped first, then the network is checked before any validation.
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        if (!NetworkCheckManager.getInstance().isNetworkConnected()) {
            AppToastUtil.toastNetworkError();
            return;
        }

        // Only emptiness is checked here; the amount limits are enforced solely by the enabled
        // state that checkWhileEditMoney gives the button.
        if (view.getId() == R.id.tv_withdrawal) {
            String moneyStr = TextViewUtils.getTextString(binding.etMoney);
            if (TextUtils.isEmpty(moneyStr)) {
                toast("请输入提现金额");
                return;
            }

            if (TextUtils.isEmpty(zfbBindingAccount)) {
                String accountStr = TextViewUtils.getTextString(binding.etAccountInput);
                if (TextUtils.isEmpty(accountStr)) {
                    toast("请输入支付宝账号");
                    return;
                }
            }

            showSmsDialog();
        }
    }

    private void initObserver() {
        getViewModel().getTakeCashModelData().observe(this, MyWalletWithdrawalMoneyActivity.this::processTakeCashModel);
    }

    private void processTakeCashModel(HttpResult<TakeCashModel> result) {
        // Null and still-loading results are ignored so that only a finished request leads to the
        // result screen.
        if (result == null || !result.isLoadFinish()) {
            return;
        }

        // A result with code 202 is dropped here, leaving the SMS dialog open and this screen in
        // place.
        if (result.getCode() == 202) {
            return;
        }
        dismissSmsDialog();

        WithdrawalMoneyResultData resultData = new WithdrawalMoneyResultData();
        resultData.setSuccess(result.isSuccess());
        resultData.setFailReason(result.getMsg());
        // Defaults to needing audit. When data is present it is replaced: audit is needed exactly
        // when the returned trade number is empty. A failed result with no data keeps true, but
        // the result screen checks success first.
        resultData.setNeedAudit(true);

        // Reports whether an account was already bound; the result screen uses this to decide
        // whether to offer binding the typed account.
        if (TextUtils.isEmpty(zfbBindingAccount)) {
            resultData.setBoundZfb(false);
            resultData.setZfbAccountName(TextViewUtils.getTextString(binding.etAccountInput));
        } else {
            resultData.setBoundZfb(true);
            resultData.setZfbAccountName(zfbBindingAccount);
        }

        TakeCashModel takeCashModel = result.getData();
        if (takeCashModel != null) {
            resultData.setaLiTradeNo(takeCashModel.getaLiTradeNo());

            resultData.setNeedAudit(TextUtils.isEmpty(takeCashModel.getaLiTradeNo()));
        }

        // The amount is parsed again from the field. If parsing fails, the money field of the
        // result data is left unset.
        String moneyText = TextViewUtils.getTextString(binding.etMoney);
        try {
            float moneyyuan = Float.parseFloat(moneyText);
            resultData.setMoneyYuan(moneyyuan);
        } catch (Exception e) {
        }
        // This screen finishes after launching the result screen, so back from the result does not
        // return to the entry form.
        MyWalletWithdrawalMoneyResultActivity.start(getActivity(), resultData);
        finish();
    }

    private SmsInputDialog smsInputDialog;
    /**
     * Filled from the dialog's dismiss callback and passed to the next dialog, so a reopened
     * dialog resumes the SMS countdown instead of restarting it.
     */
    private long smsDialogDismissOnTime_ms = 0L;
    private long smsDialogCountDownTimeLeft_ms = 0L;

    private void showSmsDialog() {
        // Any earlier dialog is closed first, so at most one is held in the field.
        this.dismissSmsDialog();
        smsInputDialog = new SmsInputDialog();
        smsInputDialog.setPushSmsListener(new SmsInputDialog.PushSmsListener() {
            @Override
            public void pushSms(String smsCode) {
                sendTakeCashWithSmsCode(smsCode);
            }

            @Override
            public void sendSms() {
                doSendSms();
            }

            @Override
            public void onSaveTimeWhenDismiss(long dismissOnTime, long countDownTimeLeft) {
                smsDialogDismissOnTime_ms = dismissOnTime;
                smsDialogCountDownTimeLeft_ms = countDownTimeLeft;
            }
        });

        // Clears the field when the dialog closes itself, so dismissSmsDialog does not act on a
        // stale instance.
        smsInputDialog.setOnDismissEvent(dialog -> smsInputDialog = null);
        smsInputDialog.refreshCountDownTime_ms(smsDialogDismissOnTime_ms, smsDialogCountDownTimeLeft_ms);
        smsInputDialog.show(getSupportFragmentManager());
    }

    private void dismissSmsDialog() {
        if (smsInputDialog != null) {
            smsInputDialog.dismiss();
            smsInputDialog = null;
        }
    }

    private void doSendSms() {
        // The code is requested for the logged-in user's account, the same value later sent as the
        // phone with the withdrawal.
        getViewModel().getSmsCode(AppUserUtil.getInstance().getBrokerUserInfo().getAccount());
    }

    /**
     * Builds the request from the stored location, the raw amount text, the bound or typed
     * account, and the SMS code. The result comes back through the observer set in initObserver.
     */
    private void sendTakeCashWithSmsCode(String smsCode) {
        TakeCashParam param = new TakeCashParam();
        param.setLongitude(AppUserUtil.getInstance().getLocationModel().getLongitude());
        param.setLatitude(AppUserUtil.getInstance().getLocationModel().getLatitude());
        param.setMoney(TextViewUtils.getTextString(binding.etMoney));
        if (!TextUtils.isEmpty(zfbBindingAccount)) {
            param.setAlAccount(zfbBindingAccount);
        } else {
            param.setAlAccount(TextViewUtils.getTextString(binding.etAccountInput));
        }

        param.setCheckCode(smsCode);
        param.setPhone(AppUserUtil.getInstance().getBrokerUserInfo().getAccount());
        getViewModel().takeCash(param);
    }

    /**
     * Single-withdrawal threshold above which a manual audit is announced; 1000 is used while no
     * successful limit response is cached.
     */
    public float getAuditLimitWithdrawalAmount() {
        HttpResult<AgentWalletWithdrawLimitModel> result = getViewModel().getCashLimitData().getValue();
        if (result != null && result.isSuccess() && result.getData() != null) {
            AgentWalletWithdrawLimitModel limitModel = result.getData();
            return limitModel.getSingleLimit();
        } else {
            return 1000f;
        }
    }

    /**
     * Remaining daily allowance is the day limit minus today's withdrawals, for example 5000 -
     * 1200 = 3800. If more than the limit has been withdrawn the value is negative, and then every
     * positive amount exceeds it.
     */
    public float getDayLimitWithdrawalAmount() {
        HttpResult<AgentWalletWithdrawLimitModel> result = getViewModel().getCashLimitData().getValue();
        if (result != null && result.isSuccess() && result.getData() != null) {
            AgentWalletWithdrawLimitModel limitModel = result.getData();
            return limitModel.getDayLimit() - limitModel.getAgentDayWithdraw();
        } else {
            return 2000f;
        }
    }

    /**
     * Remaining monthly allowance, computed the same way from the month limit and this month's
     * withdrawals, with 2000 as the fallback.
     */
    public float getMonthLimitWithdrawalAmount() {
        HttpResult<AgentWalletWithdrawLimitModel> result = getViewModel().getCashLimitData().getValue();
        if (result != null && result.isSuccess() && result.getData() != null) {
            AgentWalletWithdrawLimitModel limitModel = result.getData();
            return limitModel.getMonthLimit() - limitModel.getAgentMonthWithdraw();
        } else {
            return 2000f;
        }
    }

    private void checkWhileEditMoney(Editable s) {
        try {
            // The button is reset to disabled on every edit and is re-enabled only in the audit
            // and within-limits branches.
            binding.tvWithdrawal.setEnabled(false);
            binding.tvWithdrawal.setText("提现");

            String moneyStr = s.toString();
            if (!TextUtils.isEmpty(moneyStr)) {
                float moneyNumber = Float.parseFloat(moneyStr);
                BigDecimal inputMoney = new BigDecimal(moneyNumber);
                BigDecimal totalBalance = new BigDecimal(balance);
                BigDecimal auditLimitNumber = BigDecimal.valueOf(getAuditLimitWithdrawalAmount());
                BigDecimal monthLimitNumber = BigDecimal.valueOf(getMonthLimitWithdrawalAmount());
                BigDecimal dayLimitNumber = BigDecimal.valueOf(getDayLimitWithdrawalAmount());

                // Checks run in the order balance, month, day, then audit threshold. With balance
                // 5000, month left 3000, day left 2000 and audit 1000: 2500 is over the day limit
                // and the button stays disabled, 1500 shows the audit note with the button
                // enabled, and 800 is within limits and enabled.
                if (inputMoney.compareTo(totalBalance) > 0) {
                    configTvMoneyDesc(WithdrawalMoneyDescEnum.exceeds_amount, balance);
                } else if (inputMoney.compareTo(monthLimitNumber) > 0) {
                    // The remaining allowance, not the balance, is passed in, so it is the figure
                    // shown in the message.
                    configTvMoneyDesc(WithdrawalMoneyDescEnum.exceeds_limit_of_month, getMonthLimitWithdrawalAmount());
                } else if (inputMoney.compareTo(dayLimitNumber) > 0) {
                    configTvMoneyDesc(WithdrawalMoneyDescEnum.exceeds_limit_of_day, getDayLimitWithdrawalAmount());
                } else if (inputMoney.compareTo(auditLimitNumber) > 0) {
                    configTvMoneyDesc(WithdrawalMoneyDescEnum.manual_audit, getAuditLimitWithdrawalAmount());

                    binding.tvWithdrawal.setEnabled(true);
                    binding.tvWithdrawal.setText("立即提现 ¥" + NumberUtil.formatFloatToString(moneyNumber));
                } else {
                    configTvMoneyDesc(WithdrawalMoneyDescEnum.in_full, balance);
                    // An amount of zero keeps the button disabled even though it passes every
                    // limit.
                    if (inputMoney.compareTo(BigDecimal.ZERO) > 0) {//输入金额 > 0
                        binding.tvWithdrawal.setEnabled(true);
                        binding.tvWithdrawal.setText("立即提现 ¥" + NumberUtil.formatFloatToString(moneyNumber));
                    }
                }
            } else {
                configTvMoneyDesc(WithdrawalMoneyDescEnum.in_full, balance);
            }
        } catch (Exception e) {

        }
    }

    /**
     * A leading dot empties the field. With a dot at index 1 or later, the character just past the
     * second decimal is removed, for example "12.345": dot at 2, 6 - 2 - 1 = 3 > 2, delete(5, 6)
     * gives "12.34". One deletion per call is enough because each keystroke adds one character.
     */
    private void controlAccuracyWhileEditMoney(Editable s) {
        //删除“.”后面超过2位后的数据
        String temp = s.toString().trim();
        if (s.toString().startsWith(".")) {
            binding.etMoney.setText("");
        }

        int posDot = temp.indexOf(".");
        // Returns when there is no dot (-1) or when the dot is at index 0, the case already
        // cleared above.
        if (posDot <= 0) return;
        if (temp.length() - posDot - 1 > ACCURACY_NUM) {
            s.delete(posDot + ACCURACY_NUM + 1, posDot + ACCURACY_NUM + 2);
        }
    }


    /**
     * The float argument is the number displayed in the message: the balance for in_full, and the
     * relevant limit for the other states.
     */
    private void configTvMoneyDesc(WithdrawalMoneyDescEnum wmde, float balance) {
        SpanUtils spanUtils = SpanUtils.with(binding.tvMoneyDesc);
        switch (wmde) {
            case in_full:
                String balanceText = NumberUtil.formatFloatToString(balance);
                spanUtils.append("可提现金额" + balanceText + "元，")
                        .setFontSize(12, true)
                        .setForegroundColor(getAppColor(R.color.color_cccccc))
                        .append("全部提现")
                        .setFontSize(12, true)
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // The flag is set before setText so that the afterTextChanged this
                                // triggers moves the cursor to the end.
                                isClickInFullWithdrawal = true;
                                binding.etMoney.setText(balanceText);
                                SoftKeyBoardListener.showKeyboard(binding.etMoney);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // The link colour is set here because initView made the highlight
                                // transparent, and the underline is removed.
                                ds.setColor(getAppColor(R.color.color_3882ff));
                                ds.setUnderlineText(false);
                            }
                        });
                break;
            case exceeds_amount:
                spanUtils.append("输入金额超过可提现金额")
                        .setFontSize(12, true)
                        .setForegroundColor(getAppColor(R.color.color_e63131));
                break;
            case manual_audit:
                spanUtils.append("单笔提现金额超" + NumberUtil.formatFloatToString(balance) + "元 需要人工审核")
                        .setFontSize(12, true)
                        .setForegroundColor(getAppColor(R.color.color_999999));
                break;
            case exceeds_limit_of_day:
                spanUtils.append("超过当日可提现额度 (" + NumberUtil.formatFloatToString(balance) + "元)")
                        .setFontSize(12, true)
                        .setForegroundColor(getAppColor(R.color.color_e63131));
                break;
            case exceeds_limit_of_month:
                spanUtils.append("超过当月可提现额度 (" + NumberUtil.formatFloatToString(balance) + "元)")
                        .setFontSize(12, true)
                        .setForegroundColor(getAppColor(R.color.color_e63131));
                break;
            default:
                break;
        }

        // Applies the built spans to tvMoneyDesc, replacing whatever text it showed before.
        spanUtils.create();
    }

    private enum WithdrawalMoneyDescEnum {
        in_full, exceeds_amount, manual_audit, exceeds_limit_of_day, exceeds_limit_of_month
    }

}
