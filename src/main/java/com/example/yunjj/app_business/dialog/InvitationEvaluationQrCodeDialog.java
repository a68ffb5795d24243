/*
 * Centered dialog that displays a QR code image from the URL given at construction, loaded into
 * the image view by AppImageUtil.load when the view is bound.
 */
package com.example.yunjj.app_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.DialogInvitationEvaluationQrCodeBinding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

public class InvitationEvaluationQrCodeDialog extends BaseCenterDialog {

    /**
     * Fixed at construction, because the dialog offers no setter to change the image afterwards.
     */
    private final String qrCodeUrl;

    private DialogInvitationEvaluationQrCodeBinding binding;

    public InvitationEvaluationQrCodeDialog(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogInvitationEvaluationQrCodeBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        AppImageUtil.load(binding.ivQrCode, qrCodeUrl);
    }
}
