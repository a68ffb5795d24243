/*
 * Shows a red-envelope prompt as an activity styled like a dialog, with the amount the caller
 * passes in. The close button dismisses it, and tapping the envelope opens the wallet screen and
 * then closes the prompt.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.ActivityDialogReportRedEnvelopeBinding;
import com.example.yunjj.app_business.ui.activity.wallet.MyWalletActivity;
import com.example.yunjj.business.base.DefActivity;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 报备红包提示（Activity模拟Dialog）
 */
public class ReportRedEnvelopeDialogActivity extends DefActivity {
    private static final String KEY_MONEY_AMOUNT = "KEY_MONEY_AMOUNT";

    public static void start(Context context, String data) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, ReportRedEnvelopeDialogActivity.class);
        // NEW_TASK lets start be called with a Context that is not an activity.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra(KEY_MONEY_AMOUNT, data);

        context.startActivity(starter);
    }

    private ActivityDialogReportRedEnvelopeBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityDialogReportRedEnvelopeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();

    }

    @Override
    public void initView() {
        super.initView();

        binding.ivClose.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });

        binding.ivReportRedEnvelope.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            MyWalletActivity.start(getActivity());
            finish();
        });

        String data = getIntent().getStringExtra(KEY_MONEY_AMOUNT);
        // The amount is shown as given after the currency sign; a missing extra would show "null".
        binding.tvRedEnvelope.setText("领取¥" + data);
    }
}
