/*
 * Shows a one-button notice that the current account may not use the entry named by setMessage and
 * should ask the store admin; the button only closes it.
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
 * Tells the user that a menu entry cannot be used with the current account.
 */
public class MenuUnavailableDialog extends BaseCenterDialog {

    /**
     * Read once in bindView, so set it before the dialog is shown.
     */
    private String message;

    /**
     * @param message the name of the menu entry
     */
    public void setMessage(String message) {
        // A null message gives empty brackets 「」 in the text rather than the word null.
        this.message = message;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        TextView tvTitle = view.findViewById(R.id.business_tv_dialog_title);
        tvTitle.setText("功能暂不可用");
        tvTitle.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.business_tv_dialog_content))
                .setText("您当前暂无「" + (message == null ? "" : message) + "」的使用权限，请联系门店管理员开通");
        // The left button and divider are hidden so "知道了" stands alone.
        view.findViewById(R.id.business_tv_dialog_left).setVisibility(View.GONE);
        view.findViewById(R.id.business_v_dialog_divider).setVisibility(View.GONE);
        TextView tvRight = view.findViewById(R.id.business_tv_dialog_right);
        tvRight.setText("知道了");
        tvRight.setOnClickListener(v -> dismiss());
    }
}
