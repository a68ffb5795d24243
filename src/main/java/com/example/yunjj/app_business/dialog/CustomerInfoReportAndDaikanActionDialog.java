/*
 * Bottom sheet with three actions that reports the tapped row to a CustomerActionListener as 1, 2
 * or 3 and then dismisses. It takes no arguments. setOnClickListener returns the dialog so the
 * listener can be chained onto newInstance.
 */
package com.example.yunjj.app_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogCustomerInfoReportAndDaikanActionBinding;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

public class CustomerInfoReportAndDaikanActionDialog extends BaseBottomDialog implements View.OnClickListener {
    private DialogCustomerInfoReportAndDaikanActionBinding binding;

    private CustomerActionListener onClickListener;

    public static CustomerInfoReportAndDaikanActionDialog newInstance() {
        CustomerInfoReportAndDaikanActionDialog dialog = new CustomerInfoReportAndDaikanActionDialog();
        return dialog;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogCustomerInfoReportAndDaikanActionBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        // All three rows share this dialog's onClick, which tells them apart by view id.
        binding.llAction1.setOnClickListener(this);
        binding.llAction2.setOnClickListener(this);
        binding.llAction3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int viewId = v.getId();

        // llAction1, llAction2 and llAction3 map to 1, 2 and 3. Without a listener, nothing is
        // reported.
        if (onClickListener != null) {
            if (viewId == R.id.llAction1) {
                onClickListener.action(1);
            } else if (viewId == R.id.llAction2) {
                onClickListener.action(2);
            } else if (viewId == R.id.llAction3) {
                onClickListener.action(3);
            }
        }
        // Dismisses after every tap that passes the debounce check, whether or not a listener ran.
        dismiss();
    }

    public CustomerInfoReportAndDaikanActionDialog setOnClickListener(CustomerInfoReportAndDaikanActionDialog.CustomerActionListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public interface CustomerActionListener {
        void action(int action);
    }
}
