/*
 * Centered notice that shows the current store's name, with a single confirm button that closes
 * it.
 */
package com.example.yunjj.app_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.DialogChangeStoreHintBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class ChangeStoreHintDialog extends BaseCenterDialog {

    private DialogChangeStoreHintBinding binding;

    private String currentStoreName;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogChangeStoreHintBinding.inflate(inflater);
        return binding;
    }


    @Override
    public void bindView(View view) {

        binding.mtvName.setText(currentStoreName);

        binding.btnSure.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            dismiss();
        });
    }

    /**
     * Works before or after the view exists. The name is kept for bindView to apply, and if
     * binding is already set it is shown at once. Returns this for chaining.
     */
    public ChangeStoreHintDialog setCurrentStoreName(String currentStoreName) {
        this.currentStoreName = currentStoreName;

        if (binding != null) {
            binding.mtvName.setText(currentStoreName);
        }
        return this;
    }
}
