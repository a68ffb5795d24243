/*
 * Tells the user that the located city has no service yet, using the common dialog layout as a
 * one-button notice that only closes itself. Nothing is reported back to the caller.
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
 * The located city is not served yet, so the app cannot switch to it.
 */
public class UnableSwitchCityDialog extends BaseCenterDialog {

    private final String city;

    public UnableSwitchCityDialog(String city) {
        this.city = city;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        TextView tvTitle = view.findViewById(R.id.business_tv_dialog_title);
        tvTitle.setText("提示");
        tvTitle.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.business_tv_dialog_content)).setText("定位到您在" + city + "，该城市暂未开通服务");
        // Hiding both the left button and the divider leaves the right button as the only action.
        view.findViewById(R.id.business_tv_dialog_left).setVisibility(View.GONE);
        view.findViewById(R.id.business_v_dialog_divider).setVisibility(View.GONE);
        TextView tvRight = view.findViewById(R.id.business_tv_dialog_right);
        tvRight.setText("知道了");
        tvRight.setOnClickListener(v -> dismiss());
    }
}
