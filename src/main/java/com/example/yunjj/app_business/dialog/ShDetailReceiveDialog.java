/*
 * Centered confirmation dialog for receiving, with an optional sync-shelves checkbox. The
 * constructor fixes the listener and whether the checkbox row is shown. OK reports the checkbox
 * state to the listener, or false when the row is hidden, then dismisses; cancel only dismisses.
 */
package com.example.yunjj.app_business.dialog;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogShDetailReceiveBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class ShDetailReceiveDialog extends BaseCenterDialog {
    private DialogShDetailReceiveBinding binding;
    private OnReceiveListener onReceiveListener;
    /**
     * The flag is set only in the constructor, so bindView and the OK handler always agree on
     * whether the checkbox counts.
     */
    private final boolean showSyncShelvesCheckBox;

    public ShDetailReceiveDialog(boolean showSyncShelvesCheckBox, OnReceiveListener onReceiveListener) {
        this.onReceiveListener = onReceiveListener;
        this.showSyncShelvesCheckBox = showSyncShelvesCheckBox;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogShDetailReceiveBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public Drawable getWindowBg() {
        // This supplies the rounded white background drawable from resources for the base dialog's
        // window, and it needs the dialog to be attached to a context.
        return getContext().getDrawable(R.drawable.bg_11corner_ffffff);
    }

    @Override
    public void bindView(View v) {
        binding.llSyncShelves.setVisibility(showSyncShelvesCheckBox? View.VISIBLE: View.GONE);
        // The checkbox starts checked on every bind, so the user must untick it to opt out.
        if (showSyncShelvesCheckBox) {
            binding.cbSyncShelves.setChecked(true);
        }
        binding.btnCancel.setOnClickListener(v1 -> {
            if (!DebouncedHelper.isDeBounceTrack(v1)) {
                return;
            }
            dismiss();
        });

        binding.btnOk.setOnClickListener(v12 -> {
            if (!DebouncedHelper.isDeBounceTrack(v12)) {
                return;
            }

            if (onReceiveListener != null) {
                // When the row is hidden the checkbox is never read; for example, a flag of false
                // always sends false.
                if (showSyncShelvesCheckBox) {
                    onReceiveListener.receive(binding.cbSyncShelves.isChecked());
                } else {
                    onReceiveListener.receive(false);
                }
            }
            dismiss();
        });
    }

    /**
     * 接收
     */
    public interface OnReceiveListener{
        void receive(boolean checked);
    }
}
