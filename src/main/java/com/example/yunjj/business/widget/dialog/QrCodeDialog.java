package com.example.yunjj.business.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

/**
 * Shows a QR code picture (a URL or a data: URL) in the middle of the screen; a tap closes it.
 */
public class QrCodeDialog extends BaseCenterDialog {

    private final String url;

    public QrCodeDialog(String url) {
        this.url = url;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_qr_code, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        ImageView ivQrCode = view.findViewById(R.id.business_iv_qr_code);
        Glide.with(this).load(url).into(ivQrCode);
        view.setOnClickListener(v -> dismiss());
    }
}
