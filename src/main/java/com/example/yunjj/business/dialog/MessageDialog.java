package com.example.yunjj.business.dialog;

import android.os.Bundle;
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

    private static final String KEY_MESSAGE = "message";

    /**
     * The system uses this constructor when it recreates the dialog; the message comes back from
     * the arguments.
     */
    public MessageDialog() {
    }

    public MessageDialog(String message) {
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        setArguments(args);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        ((TextView) view.findViewById(R.id.business_tv_dialog_content)).setText(requireArguments().getString(KEY_MESSAGE));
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
