/*
 * Centered illustration dialog that closes from its close icon; touches outside it do not close
 * it.
 */
package com.example.yunjj.app_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.DialogContractIllustrationBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class ContractIllustrationDialog extends BaseCenterDialog {

    private DialogContractIllustrationBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogContractIllustrationBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View view) {
        // getDialog() can be null, so outside-touch cancelling is turned off only when a dialog
        // exists, avoiding a null dereference.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }

        binding.ivClose.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            dismiss();
        });

    }
}
