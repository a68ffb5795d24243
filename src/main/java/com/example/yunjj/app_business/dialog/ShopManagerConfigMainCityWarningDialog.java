/*
 * Warning dialog whose confirm button stays disabled while a countdown runs. The button label
 * shows the remaining seconds during the countdown, then switches to a plain label and becomes
 * enabled. Confirm calls the optional listener and dismisses. onDismiss cancels the timer so that
 * no callbacks run after the dialog closes.
 */
package com.example.yunjj.app_business.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.DialogShopManagerConfigMainCityWarningBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class ShopManagerConfigMainCityWarningDialog extends BaseCenterDialog {

    private DialogShopManagerConfigMainCityWarningBinding binding;
    private CountDownTimer countDownTimer;
    private OnClickConfirmListener listener;

    /**
     * The 100 ms on top of 8 seconds makes the first tick show 8: CountDownTimer ticks immediately
     * with about 8100 ms left, and 8100 / 1000 truncates to 8, so the label counts 8, 7 … 1 before
     * onFinish.
     */
    private static final long DEFAULT_COUNT_DOWN_TIME = 8100L;
    /**
     * %d receives the whole seconds left, computed in onTick.
     */
    private static final String FORMAT = "确定（%d）";

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = DialogShopManagerConfigMainCityWarningBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindView(View v) {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                if (listener != null) {
                    listener.onClickConfirmListener();
                }
                dismiss();
            }
        });
        // The button is disabled before the timer starts, so confirm cannot be tapped until
        // onFinish enables it.
        binding.tvConfirm.setEnabled(false);

        countDownTimer = new CountDownTimer(DEFAULT_COUNT_DOWN_TIME, 1000) {
            @Override
            public void onTick(long l) {
                updateConfirm(l / 1000);
            }

            @Override
            public void onFinish() {
                // This guards against a timer callback arriving after the view is gone.
                if (binding == null) {
                    return;
                }
                binding.tvConfirm.setText("确定");
                binding.tvConfirm.setEnabled(true);
            }
        }.start();
    }

    private void updateConfirm(long second) {
        if (binding == null) {
            return;
        }
        binding.tvConfirm.setText(String.format(FORMAT, second));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancelling here stops onTick and onFinish from touching the views after the dialog is
        // closed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public ShopManagerConfigMainCityWarningDialog setOnClickConfirmListener(OnClickConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnClickConfirmListener {

        void onClickConfirmListener();

    }
}
