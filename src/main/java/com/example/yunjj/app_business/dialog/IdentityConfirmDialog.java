/*
 * Centre dialog that shows a name and an ID string for the user to check. Its confirm button stays
 * disabled through a five-second countdown. A CountDownHandler posts message 1 each second and
 * calls back into setCountNumber, which updates the button label and stops the ticks at zero.
 * Confirm calls the NextListener and dismisses; close only dismisses. onDismiss drops any pending
 * tick.
 */
package com.example.yunjj.app_business.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogIdentityConfirmBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.lang.ref.WeakReference;

/**
 * 检查身份证信息
 */
public class IdentityConfirmDialog extends BaseCenterDialog implements View.OnClickListener {

    private DialogIdentityConfirmBinding binding;
    /**
     * Seconds left before confirm is enabled, decremented once per tick.
     */
    private int number = 5;
    private Handler countDownHandler;
    private String name = "";
    private String id_2 = "";
    private NextListener nextListener;

    public IdentityConfirmDialog(String name, String id_2) {
        this.name = name;
        this.id_2 = id_2;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogIdentityConfirmBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public Drawable getWindowBg() {
        return getContext().getDrawable(R.drawable.bg_11corner_ffffff);
    }

    @Override
    public void bindView(View view) {
        binding.ivClose.setOnClickListener(this);
        binding.tvName.setText(name);
        binding.tvId.setText(id_2);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvConfirm.setEnabled(false);
        binding.tvConfirm.setText("确认无误，下一步(" + number + ")");
        countDownHandler = new CountDownHandler(this);
        // The first tick comes one second after binding, while the label shows 5.
        countDownHandler.sendEmptyMessageDelayed(1, 1000);
    }

    public void setNextListener(NextListener nextListener) {
        this.nextListener = nextListener;
    }

    private void setCountNumber() {
        // Trace: ticks take 5 to 4, 3, 2 and 1, each shown as "(n)". The fifth tick reaches 0,
        // removes the tick already queued and enables the button, about five seconds after
        // bindView.
        number--;
        if (number == 0) {
            if (countDownHandler != null) {
                countDownHandler.removeMessages(1);
            }
            binding.tvConfirm.setEnabled(true);
            binding.tvConfirm.setText("确认无误，下一步");
        } else {
            binding.tvConfirm.setEnabled(false);
            binding.tvConfirm.setText("确认无误，下一步(" + number + ")");
        }
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            if (nextListener != null) {
                nextListener.next();
            }
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (countDownHandler != null) {
            // Removing pending ticks keeps the handler from updating views after dismissal.
            countDownHandler.removeMessages(1);
        }
        super.onDismiss(dialog);
    }

    static class CountDownHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep the dialog reachable. If it has been
         * collected, ticks stop.
         */
        private final WeakReference<IdentityConfirmDialog> dialogWeakReference;

        public CountDownHandler(IdentityConfirmDialog identityConfirmDialog) {
            dialogWeakReference = new WeakReference<>(identityConfirmDialog);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                IdentityConfirmDialog dialog = dialogWeakReference.get();
                if (dialog != null) {
                    // The next tick is queued before setCountNumber so the removal at zero cancels
                    // it. In the other order, one tick would remain and take the count below zero.
                    sendEmptyMessageDelayed(1, 1000);
                    dialog.setCountNumber();
                }
            }
        }
    }

    public interface NextListener{
        void next();
    }

}
