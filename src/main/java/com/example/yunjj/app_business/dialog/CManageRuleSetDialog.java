/*
 * Presents a centered dialog with a whole-number field that can be typed into or stepped with
 * minus and plus buttons, starting from defText. bindView wires the close, save and stepper
 * buttons. It then attaches a watcher that keeps the field from staying empty, and only after that
 * writes defText, so an empty or null defText shows as 0. Save does not dismiss the dialog. It
 * hands the dialog's root view to clickListener, and the current number stays readable through the
 * public binding.
 */
package com.example.yunjj.app_business.dialog;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.DialogCustomerManageRuleSetBinding;
import com.example.yunjj.business.R;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class CManageRuleSetDialog extends BaseCenterDialog {

    public DialogCustomerManageRuleSetBinding binding;

    /**
     * Read only once, at the end of bindView, so it must be set before the view is bound; later
     * changes have no effect on the field.
     */
    public String defText;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogCustomerManageRuleSetBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public Drawable getWindowBg() {
        return getContext().getDrawable(R.drawable.bg_center_dialog);
    }

    @Override
    public void bindView(View view) {
        binding.ivClose.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            dismiss();
        });

        binding.save.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // Passes the root view rather than the button, and leaves the dialog open for the
            // listener to handle.
            if (null != clickListener) clickListener.dialogClick(view);
        });

        binding.reduce.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            int now = NumberUtil.toInt(TextViewUtils.getTextString(binding.edNumber));

            // Clamping the parsed value to at least 1 before subtracting keeps minus from going
            // below zero. For example, 5 becomes 4, 0 stays 0, and a typed -3 also becomes 0.
            if (now < 1) now = 1;

            binding.edNumber.setText(String.valueOf(now - 1));
        });

        binding.plus.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            int now = NumberUtil.toInt(TextViewUtils.getTextString(binding.edNumber));

            // No upper bound is applied, so 7 simply becomes 8.
            binding.edNumber.setText(String.valueOf(now + 1));
        });

        binding.edNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets it to 0. That setText fires this method again, but
                // with non-empty text, so it does not loop.
                if (TextUtils.isEmpty(s)) binding.edNumber.setText("0");
            }
        });

        binding.edNumber.setText(defText);
    }
}
