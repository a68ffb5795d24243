/*
 * Shows a centred notice whose title is fixed and whose body is a string resource, with one "我知道了"
 * button that only closes it. The resource id travels in the fragment arguments, so a dialog
 * rebuilt through the empty constructor still finds it in bindView.
 */
package com.example.yunjj.business.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

/**
 * Shows a disclaimer text (a string resource) under the title "免责声明".
 */
public class DisclaimerV1Dialog extends BaseCenterDialog {

    private static final String KEY_TEXT_RES = "textRes";

    /**
     * The system uses this constructor when it recreates the dialog; the text comes back from the
     * arguments.
     */
    public DisclaimerV1Dialog() {
    }

    /**
     * Keeps the resource id in the arguments rather than in a field, so it outlives recreation.
     */
    public DisclaimerV1Dialog(@StringRes int textRes) {
        Bundle args = new Bundle();
        args.putInt(KEY_TEXT_RES, textRes);
        setArguments(args);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        TextView tvTitle = view.findViewById(R.id.business_tv_dialog_title);
        tvTitle.setText("免责声明");
        tvTitle.setVisibility(View.VISIBLE);
        TextView tvContent = view.findViewById(R.id.business_tv_dialog_content);
        tvContent.setGravity(Gravity.START);
        // Needs the arguments that the int constructor sets: requireArguments throws
        // IllegalStateException when there are none.
        tvContent.setText(requireArguments().getInt(KEY_TEXT_RES));
        // Hiding the left button and its divider leaves the right one as the only button.
        view.findViewById(R.id.business_tv_dialog_left).setVisibility(View.GONE);
        view.findViewById(R.id.business_v_dialog_divider).setVisibility(View.GONE);
        TextView tvRight = view.findViewById(R.id.business_tv_dialog_right);
        tvRight.setText("我知道了");
        tvRight.setOnClickListener(v -> dismiss());
    }
}
