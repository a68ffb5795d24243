/*
 * Centered dialog asking the user to confirm binding a withdrawal account, optionally naming the
 * account. A caller sets the account name and a listener through chained setters before showing
 * it, and bindView builds the summary text from the name. Both buttons go through one handler that
 * reports which one was tapped as a boolean and then dismisses.
 */
package com.example.yunjj.app_business.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogMyWalletBingdingAccountRequestedBinding;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class MyWalletBindingAccountRequestedDialog extends BaseCenterDialog {

    private DialogMyWalletBingdingAccountRequestedBinding binding;

    private MyWalletBindingAccountRequestedDialog.OnClickButtonListener listener;

    /**
     * Set through zfbAccountName; a null or empty value selects the generic question that names no
     * account.
     */
    private String zfbAccount;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogMyWalletBingdingAccountRequestedBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        initListener();
        if (TextUtils.isEmpty(zfbAccount)) {
            binding.tvSummary.setText("是否绑定此提现账户为您的支付宝提现账户?");
        } else {
            // Builds one spanned string from three parts: a gray (#666666) lead-in, the account in
            // darker bold (#333333), and a gray tail, so the account stands out.
            SpanUtils.with(binding.tvSummary)
                    .append("是否绑定(").setForegroundColor(Color.parseColor("#666666"))
                    .append(zfbAccount).setForegroundColor(Color.parseColor("#333333")).setBold()
                    .append(")为您的支付宝提现账号?").setForegroundColor(Color.parseColor("#666666"))
                    .create();

        }
    }

    private void initListener() {
        binding.tvCancel.setOnClickListener(this::onClickView);
        binding.tvConfirm.setOnClickListener(this::onClickView);
    }

    private void onClickView(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (listener != null) {
            // true only for the tv_confirm id; the cancel button, or any other id, reports false.
            listener.onClickButton(v.getId() == R.id.tv_confirm);
        }
        // Closes in every case, after the listener has run.
        dismiss();
    }

    public MyWalletBindingAccountRequestedDialog setOnClickButtonListener(OnClickButtonListener listener) {
        this.listener = listener;
        return this;
    }

    public MyWalletBindingAccountRequestedDialog zfbAccountName(String zfbAccount) {
        this.zfbAccount = zfbAccount;
        return this;
    }

    public interface OnClickButtonListener {
        void onClickButton(boolean isConfirm);
    }
}
