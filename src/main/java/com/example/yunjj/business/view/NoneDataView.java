/*
 * A vertical LinearLayout that inflates business_view_none_data into itself and keeps references
 * to its top spacer, image and text, so callers can change the empty-state picture, message, text
 * size, top spacing and background. The inflated layout must contain all three ids, or the setters
 * hit null.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.example.yunjj.business.R;

/**
 * Empty state of a list or page: a picture with a line of text under it, placed some space below
 * the top.
 */
public class NoneDataView extends LinearLayout {

    private final View spaceTop;
    private final ImageView ivNone;
    private final TextView textNoneInfo;

    public NoneDataView(Context context) {
        this(context, null);
    }

    public NoneDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout's views become direct children of this view.
        LayoutInflater.from(context).inflate(R.layout.business_view_none_data, this, true);
        spaceTop = findViewById(R.id.business_space_top);
        ivNone = findViewById(R.id.business_iv_none);
        textNoneInfo = findViewById(R.id.business_tv_none_info);
    }

    public void setNoneText(String text) {
        textNoneInfo.setText(text);
    }

    /**
     * Exposes the TextView for styling beyond what the setters cover.
     */
    public TextView getTextNoneInfo() {
        return textNoneInfo;
    }

    public void setNoneImageResource(@DrawableRes int resId) {
        ivNone.setImageResource(resId);
    }

    /**
     * @param sp text size in sp
     */
    public void setNoneTextSize(int sp) {
        // Sp units scale with the user's font-size setting.
        textNoneInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * @param dp space above the picture, in dp
     */
    public void setSpaceTopMargin(int dp) {
        // E.g. 20dp at density 3 gives 60 px, truncated to int; the spacer already has layout
        // params from inflation.
        spaceTop.getLayoutParams().height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        // Changing the params' height field alone does not trigger a new layout, so one is
        // requested here.
        spaceTop.requestLayout();
    }

    public void changeNoneBgColor(int color) {
        setBackgroundColor(color);
    }
}
