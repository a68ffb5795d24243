/*
 * Shows the complaint notice for a chat with a cancel button and "去投诉". "去投诉" opens the complaint
 * activity by its class name and then closes the dialog. Starting it by name needs no compile-time
 * link to that class. When the activity cannot be found, the start fails and a toast says
 * complaints are unavailable for now.
 */
package com.example.yunjj.business.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

/**
 * Complaint from a chat: what can be reported, and "去投诉" to the complaint form.
 */
public class IMComplaintsReportDialog extends BaseCenterDialog {

    /**
     * The complaint form of the app module, started by name as the business module does not see
     * it.
     */
    private static final String COMPLAINTS_REPORT_ACTIVITY = "com.example.yunjj.app_business.ui.activity.ComplaintsReportActivity";

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        TextView tvTitle = view.findViewById(R.id.business_tv_dialog_title);
        tvTitle.setText("投诉举报");
        tvTitle.setVisibility(View.VISIBLE);
        TextView tvContent = view.findViewById(R.id.business_tv_dialog_content);
        tvContent.setGravity(Gravity.START);
        tvContent.setText("如对方在聊天中存在骚扰、辱骂、欺诈或发布虚假信息等行为，可提交投诉举报，平台核实后将进行处理。");
        // The left button keeps the layout's own text and only closes the dialog.
        view.findViewById(R.id.business_tv_dialog_left).setOnClickListener(v -> dismiss());
        TextView tvRight = view.findViewById(R.id.business_tv_dialog_right);
        tvRight.setText("去投诉");
        tvRight.setOnClickListener(v -> {
            // setClassName takes the package from the given context, so the activity must be in
            // this same app.
            Intent intent = new Intent().setClassName(v.getContext(), COMPLAINTS_REPORT_ACTIVITY);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                AppToastUtil.toast("暂无法投诉，请稍后再试");
            }
            // Runs whether or not the start succeeded, so the dialog closes after every tap on
            // this button.
            dismiss();
        });
    }
}
