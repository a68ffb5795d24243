/*
 * Shows a centered dialog with a price input field. bindView attaches the button listeners and
 * opens the soft keyboard on the input. Confirm hands the entered text to OnClickConfirm, and both
 * buttons close the dialog.
 */
package com.example.yunjj.app_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogSecondHandOperationModifyPriceBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 修改价格的dialog
 */
public class SecondHandModifyPriceDialog extends BaseCenterDialog {

    private DialogSecondHandOperationModifyPriceBinding binding;

    private OnClickConfirm onClickConfirm;

    private void initListener() {
        binding.tvCancel.setOnClickListener(this::onClickView);
        binding.tvConfirm.setOnClickListener(this::onClickView);
    }

    private void onClickView(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        // Only the confirm button reports the input. The text is passed as a string exactly as
        // typed, with no parsing here, and cancel simply dismisses.
        if (v.getId() == R.id.tv_confirm) {
            if (onClickConfirm != null) {
                onClickConfirm.onClickConfirm(TextViewUtils.getTextString(binding.etInput));
            }
        }
        dismiss();
    }


    public SecondHandModifyPriceDialog setOnClickConfirm(OnClickConfirm onClickConfirm) {
        this.onClickConfirm = onClickConfirm;
        return this;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogSecondHandOperationModifyPriceBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View view) {
        initListener();
        // Runs after the listeners are set, so the keyboard opens once the dialog is ready for
        // input.
        SoftKeyBoardListener.showKeyboard(binding.etInput);
    }


    public interface OnClickConfirm {
        void onClickConfirm(String value);
    }
}
