/*
 * Confirms unbinding the WeChat login in the common dialog layout. The left button cancels by
 * closing the dialog; the right one closes it and then calls unbindWChatClick. The listener is
 * optional and is read only when the right button is pressed.
 */
package com.example.yunjj.business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

/**
 * Asks before unbinding the WeChat account; the listener is called only on confirm.
 */
public class UnbindWChatDialog extends BaseCenterDialog {

    public interface UnBindListener {
        void unbindWChatClick();
    }

    /**
     * Set through a plain setter that does not chain; while it is null, confirming only closes the
     * dialog.
     */
    private UnBindListener listener;

    public void setListener(UnBindListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        TextView tvTitle = view.findViewById(R.id.business_tv_dialog_title);
        tvTitle.setText("解除绑定");
        tvTitle.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.business_tv_dialog_content)).setText("解除绑定后将无法使用微信登录，是否确认解除？");
        // The left button's label is not set, so it keeps the text from the layout.
        view.findViewById(R.id.business_tv_dialog_left).setOnClickListener(v -> dismiss());
        TextView tvRight = view.findViewById(R.id.business_tv_dialog_right);
        tvRight.setText("解除绑定");
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.unbindWChatClick();
            }
        });
    }
}
