/*
 * Bottom sheet with four customer actions that reports the tapped row to a CustomerActionListener
 * as a number from 1 to 4. The first action row and the view sAction1 are shown only when
 * newInstance received a non-empty userId; no other shown code reads the id. Any tap that passes
 * the debounce check dismisses the sheet, whether or not a listener is set.
 */
package com.example.yunjj.app_business.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogCustomerInfoMoreActionBinding;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

public class CustomerInfoMoreActionDialog extends BaseBottomDialog implements View.OnClickListener {
    private DialogCustomerInfoMoreActionBinding binding;
    private String userId;
    private CustomerActionListener onClickListener;

    public static CustomerInfoMoreActionDialog newInstance(String userId) {
        CustomerInfoMoreActionDialog dialog = new CustomerInfoMoreActionDialog();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogCustomerInfoMoreActionBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId");
        }

        // A null or missing userId also counts as empty and hides the first action. Both branches
        // set visibility explicitly, so the result does not depend on the layout's default.
        if(TextUtils.isEmpty(userId)) {
            binding.llAction1.setVisibility(View.GONE);
            binding.sAction1.setVisibility(View.GONE);
        }else {
            binding.llAction1.setVisibility(View.VISIBLE);
            binding.sAction1.setVisibility(View.VISIBLE);
        }

        binding.llAction1.setOnClickListener(this);
        binding.llAction2.setOnClickListener(this);
        binding.llAction3.setOnClickListener(this);
        binding.llAction4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int viewId = v.getId();

        // Each row maps to a fixed number: llAction1 to 1 through llAction4 to 4. Without a
        // listener, or for any other view id, nothing is reported.
        if (onClickListener != null) {
            if (viewId == R.id.llAction1) {
                onClickListener.action(1);
            } else if (viewId == R.id.llAction2) {
                onClickListener.action(2);
            } else if (viewId == R.id.llAction3) {
                onClickListener.action(3);
            } else if (viewId == R.id.llAction4) {
                onClickListener.action(4);
            }
        }
        // Runs after any accepted tap, so each action closes the sheet before or without follow-up
        // work.
        dismiss();
    }

    /**
     * The listener is read at click time, so it may be set before or after the dialog is shown.
     */
    public void setOnClickListener(CustomerInfoMoreActionDialog.CustomerActionListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface CustomerActionListener {
        void action(int action);
    }
}
