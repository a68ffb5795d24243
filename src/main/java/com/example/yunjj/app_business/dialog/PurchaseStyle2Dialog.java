/*
 * Shows a centered dialog with an order's cities, projects and source, one random tip, and a
 * confirm button locked behind a countdown in seconds. bindView fills the views and starts a
 * CountDownHandler, which calls setCountNumber on its weakly held dialog each second. Each call
 * decrements the count, and at zero the button is enabled with its plain label. Confirming passes
 * the order to the listener and dismisses, closing only dismisses, and onDismiss removes any
 * pending tick.
 */
package com.example.yunjj.app_business.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PurchaseOrderBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogPurchaseStyle2LayoutBinding;
import com.example.yunjj.app_business.dialog.listener.PurchaseOrderDialogListener;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Random;

public class PurchaseStyle2Dialog extends BaseCenterDialog implements View.OnClickListener {

    private DialogPurchaseStyle2LayoutBinding binding;

    private ArrayList<String> tipList;

    private final PurchaseOrderBean purchaseOrderBean;

    /**
     * Remaining seconds, changed by every tick; a start of 2 shows text(2), then text(1) after one
     * second, then the plain enabled label after two.
     */
    private int countDown;

    /**
     * Stays null unless the starting countdown is positive, hence the null checks in
     * setCountNumber and onDismiss.
     */
    private Handler countDownHandler;

    private String buttonText;

    private PurchaseOrderDialogListener dialogListener;

    public PurchaseStyle2Dialog(PurchaseOrderBean purchaseOrderBean, int countDown, ArrayList<String> tipList) {
        this.purchaseOrderBean = purchaseOrderBean;
        this.countDown = countDown;
        this.tipList = tipList;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogPurchaseStyle2LayoutBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public Drawable getWindowBg() {
        return getContext().getDrawable(R.drawable.bg_center_dialog);
    }

    @Override
    public void bindView(View view) {
        binding.ivClose.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);

        // With a null order the three text views keep their layout defaults.
        if (purchaseOrderBean != null) {
            binding.tvLoveCity.setText(purchaseOrderBean.cityNames);
            binding.tvLoveProject.setText(purchaseOrderBean.projectNames);
            binding.tvPlatform.setText(purchaseOrderBean.getSourceStr());
        }

        // The random index is from 0 to size-1; a null or empty list leaves the layout's tip text
        // in place.
        if (tipList != null && tipList.size() > 0) {
            Random localRandom = new Random();
            int index = localRandom.nextInt(tipList.size());
            binding.tvTips.setText(tipList.get(index));
        }

        // A null order, or any dataSource other than 1, gets the second button text.
        if (purchaseOrderBean != null && purchaseOrderBean.dataSource == 1) {
            buttonText = "马上去聊天";
        } else {
            buttonText = "马上联系";
        }
        // A start of zero or less skips the handler entirely: setCountNumber takes the count below
        // zero and enables the button immediately.
        if (countDown > 0) {
            binding.btnOk.setEnabled(false);
            binding.btnOk.setText(buttonText + "(" + countDown + ")");
            countDownHandler = new CountDownHandler(this);
            countDownHandler.sendEmptyMessageDelayed(1, 1000);
        } else {
            setCountNumber();
        }
    }

    private void setCountNumber() {
        countDown--;
        // Zero or below ends the countdown; the removal cancels the tick the handler queued right
        // before this call.
        if (countDown <= 0) {
            if (countDownHandler != null) {
                countDownHandler.removeMessages(1);
            }
            binding.btnOk.setEnabled(true);
            binding.btnOk.setText(buttonText);
        } else {
            binding.btnOk.setEnabled(false);
            binding.btnOk.setText(buttonText + "(" + countDown + ")");
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by the debounce helper return before the listener is called or the
        // dialog is dismissed.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        if (v.getId() == R.id.btn_ok) {
            if (dialogListener != null) {
                dialogListener.next(purchaseOrderBean);
            }
            dismiss();
        } else if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public void setPurchaseOrderDialogListener(PurchaseOrderDialogListener listener) {
        this.dialogListener = listener;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Without this, a queued tick could still call setCountNumber after dismissal while the
        // dialog is reachable.
        if (countDownHandler != null) {
            countDownHandler.removeMessages(1);
        }
        super.onDismiss(dialog);
    }

    /**
     * The weak reference lets the dialog be collected while a tick is queued; a collected dialog
     * makes the next tick stop re-posting.
     */
    private static class CountDownHandler extends Handler {
        private final WeakReference<PurchaseStyle2Dialog> dialogWeakReference;

        public CountDownHandler(PurchaseStyle2Dialog dialog) {
            this.dialogWeakReference = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                final PurchaseStyle2Dialog dialog = dialogWeakReference.get();
                if (dialog != null) {
                    // Re-posting before the update lets the final setCountNumber cancel the tick
                    // just queued.
                    sendEmptyMessageDelayed(1, 1000);
                    dialog.setCountNumber();
                }
            }
        }
    }
}
