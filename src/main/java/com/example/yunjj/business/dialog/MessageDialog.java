package com.example.yunjj.business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

/**
 * A message with one button ("知道了") that closes the dialog and tells the click listener.
 */
public class MessageDialog extends BaseCenterDialog {

    private final String message;

    public MessageDialog(String message) {
        this.message = message;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        ((TextView) view.findViewById(R.id.business_tv_dialog_content)).setText(message);
        view.findViewById(R.id.business_tv_dialog_left).setVisibility(View.GONE);
        view.findViewById(R.id.business_v_dialog_divider).setVisibility(View.GONE);
        TextView tvRight = view.findViewById(R.id.business_tv_dialog_right);
        tvRight.setText("知道了");
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.dialogClick(v);
            }
        });
    }
}
