/*
 * Bottom sheet that shows a maintainer's name and phone number and can dial that number. The
 * two-argument constructor stores both values in the fragment arguments, and bindView reads them
 * back before filling the label. Call dials through AppCallPhoneHelper and then dismisses; cancel
 * only dismisses. Both buttons ignore repeated taps that the debounce helper rejects.
 */
package com.example.yunjj.app_business.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.DialogShCallMaintainerBinding;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

public class ShCallMaintainerDialog extends BaseBottomDialog {

    private DialogShCallMaintainerBinding binding;
    private String maintainerName;
    private String maintainerPhone;

    /**
     * The system uses this constructor when it recreates the dialog; bindView reads the name and
     * phone back from the arguments.
     */
    public ShCallMaintainerDialog() {

    }

    public ShCallMaintainerDialog(String maintainerName, String maintainerPhone) {
        Bundle bundle = new Bundle();
        bundle.putString("maintainerName", maintainerName);
        bundle.putString("maintainerPhone", maintainerPhone);
        // The values go into arguments instead of only fields so that bindView can restore them.
        setArguments(bundle);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = DialogShCallMaintainerBinding.inflate(inflater);
    }

    @Override
    public void bindView(View v) {
        Bundle bundle = getArguments();
        // With no arguments, both fields stay null and the label reads "null null", because string
        // concatenation renders null that way.
        if (bundle != null) {
            maintainerName = bundle.getString("maintainerName");
            maintainerPhone = bundle.getString("maintainerPhone");
        }
        binding.tvInfo.setText(maintainerName + " " + maintainerPhone);
        binding.tvCancel.setOnClickListener(v1 -> {
            if (!DebouncedHelper.isDeBounceTrack(v1)) {
                return;
            }
            dismiss();
        });
        binding.btnCall.setOnClickListener(v2 -> {
            if (!DebouncedHelper.isDeBounceTrack(v2)) {
                return;
            }
            // The phone number from the arguments is passed unchanged, even if it is empty or
            // null.
            AppCallPhoneHelper.callRealPhone(getActivity(), maintainerPhone);
            dismiss();
        });
    }

}
