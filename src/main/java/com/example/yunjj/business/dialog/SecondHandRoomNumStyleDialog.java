/*
 * Shows a one-button help notice, left-aligned, on how to write a house's room number, with the
 * pattern 楼栋-单元-房号 and two worked examples; the button only closes it.
 */
package com.example.yunjj.business.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

/**
 * How to write the room number of a house, with examples.
 */
public class SecondHandRoomNumStyleDialog extends BaseCenterDialog {

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Uses the shared common layout; the ViewBinding is a lambda returning the inflated root,
        // since getRoot is the interface's only method.
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        TextView tvTitle = view.findViewById(R.id.business_tv_dialog_title);
        tvTitle.setText("房号填写说明");
        tvTitle.setVisibility(View.VISIBLE);
        TextView tvContent = view.findViewById(R.id.business_tv_dialog_content);
        // Left-aligns the body, because the text runs over several lines separated by \n.
        tvContent.setGravity(Gravity.START);
        tvContent.setText("请按“楼栋-单元-房号”填写，没有单元的可不填单元。\n例如：\n3栋2单元1502室 填写 3-2-1502\n5栋1203室 填写 5-1203");
        // Hiding the left button and divider leaves "我知道了" as the only button.
        view.findViewById(R.id.business_tv_dialog_left).setVisibility(View.GONE);
        view.findViewById(R.id.business_v_dialog_divider).setVisibility(View.GONE);
        TextView tvRight = view.findViewById(R.id.business_tv_dialog_right);
        tvRight.setText("我知道了");
        tvRight.setOnClickListener(v -> dismiss());
    }
}
