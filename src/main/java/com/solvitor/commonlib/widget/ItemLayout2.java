/*
 * Builds a horizontal form row in code: a label of fixed 90 dp width, a weighted value view that
 * shows the hint until setRightText sets a value, and the ArrowView borrowed from ItemLayout.
 * Label and hint come from android:text and android:hint. Unlike ItemLayout, it adds no padding
 * and draws no divider.
 */
package com.solvitor.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.commonlib.util.DensityUtil;

/**
 * A form row: a label on the left (android:text) and the chosen value under it on the right
 * (android:hint until one is set), with an arrow.
 */
public class ItemLayout2 extends LinearLayout {
    private final TextView rightTextView;

    public ItemLayout2(Context context) {
        this(context, null);
    }

    public ItemLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(DensityUtil.dp2px(context, 52));

        TextView leftTextView = new TextView(context);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftTextView.setTextColor(0xFF333333);
        // The fixed label width makes the value column start at the same x in every row built this
        // way.
        addView(leftTextView, new LayoutParams(DensityUtil.dp2px(context, 90), LayoutParams.WRAP_CONTENT));

        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setTextColor(0xFF333333);
        rightTextView.setHintTextColor(0xFFCCCCCC);
        // Zero width with weight 1 lets the value take all the width between the label and the
        // arrow.
        addView(rightTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        addView(new ItemLayout.ArrowView(context),
                new LayoutParams(DensityUtil.dp2px(context, 16), DensityUtil.dp2px(context, 16)));

        // Without attributes (the one-argument constructor), label and hint stay empty until set
        // in code.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            leftTextView.setText(a.getText(0));
            rightTextView.setHint(a.getText(1));
            a.recycle();
        }
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
    }
}
