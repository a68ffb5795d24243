/*
 * Asks the user whether to switch to a located city, using the common dialog layout with a fixed
 * title and a message built from the city name. The listener gets the choice as one boolean: false
 * from the left button and true from the right.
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
 * The located city differs from the chosen one: asks whether to switch. The listener gets true
 * for "切换", false for "取消".
 */
public class SwitchCityDialog extends BaseCenterDialog {

    public interface OnSwitchListener {
        void onClick(boolean isSwitch);
    }

    private final String city;
    /**
     * May stay null; the buttons then only close the dialog.
     */
    private OnSwitchListener listener;

    public SwitchCityDialog(String city) {
        this.city = city;
    }

    public SwitchCityDialog clickListener(OnSwitchListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        TextView tvTitle = view.findViewById(R.id.business_tv_dialog_title);
        tvTitle.setText("切换城市");
        tvTitle.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.business_tv_dialog_content)).setText("定位到您在" + city + "，是否切换至该城市？");
        // Only the right label is set below, so the left button keeps whatever text the layout
        // gives it.
        TextView tvLeft = view.findViewById(R.id.business_tv_dialog_left);
        TextView tvRight = view.findViewById(R.id.business_tv_dialog_right);
        tvRight.setText("切换");
        tvLeft.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(false);
            }
        });
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(true);
            }
        });
    }
}
