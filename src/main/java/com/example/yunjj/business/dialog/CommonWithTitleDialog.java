/*
 * Shows a titled message in the shared business_dialog_common layout with up to two buttons. The
 * constructor takes title and content. Chained setters store optional button texts, colors and
 * listeners, a right-button-only mode and the outside-touch flag. bindView applies all of these
 * when the view is bound, leaving the layout's defaults wherever a text or color is null. Each
 * button calls its listener, if set, before dismissing.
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
 * A titled message with a left (cancel) and a right (confirm) button, or only the right one.
 * Either button closes the dialog after calling its listener.
 */
public class CommonWithTitleDialog extends BaseCenterDialog {

    private final String title;
    private final String content;
    private String leftButtonText;
    private String rightButtonText;
    private Integer leftButtonTextColor;
    private Integer rightButtonTextColor;
    /**
     * When true, bindView hides the left button and the divider, leaving only the right button.
     */
    private boolean showRightButtonOnly;
    /**
     * Defaults to true, so outside touches cancel the dialog unless the caller turns this off.
     */
    private boolean canceledOnTouchOutside = true;
    private View.OnClickListener leftButtonClickListener;
    private View.OnClickListener rightButtonClickListener;

    public CommonWithTitleDialog(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public CommonWithTitleDialog setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
        return this;
    }

    public CommonWithTitleDialog setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
        return this;
    }

    public CommonWithTitleDialog setLeftButtonTextColor(int color) {
        this.leftButtonTextColor = color;
        return this;
    }

    public CommonWithTitleDialog setRightButtonTextColor(int color) {
        this.rightButtonTextColor = color;
        return this;
    }

    public CommonWithTitleDialog setShowRightButtonOnly(boolean showRightButtonOnly) {
        this.showRightButtonOnly = showRightButtonOnly;
        return this;
    }

    public CommonWithTitleDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public CommonWithTitleDialog setLeftButtonClickListener(View.OnClickListener listener) {
        this.leftButtonClickListener = listener;
        return this;
    }

    public CommonWithTitleDialog setRightButtonClickListener(View.OnClickListener listener) {
        this.rightButtonClickListener = listener;
        return this;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        // getDialog can return null here; in that case the outside-touch flag is not applied in
        // this call.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        // The title is made visible even when title is null or empty; setText(null) then shows a
        // blank line.
        TextView tvTitle = view.findViewById(R.id.business_tv_dialog_title);
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        // The next line then sets the content's top margin from business_dialog_title_gap to space
        // it below the title; the cast requires the content's layout params to be
        // MarginLayoutParams.
        TextView tvContent = view.findViewById(R.id.business_tv_dialog_content);
        tvContent.setText(content);
        ((ViewGroup.MarginLayoutParams) tvContent.getLayoutParams()).topMargin = tvContent.getResources().getDimensionPixelSize(R.dimen.business_dialog_title_gap);
        TextView tvLeft = view.findViewById(R.id.business_tv_dialog_left);
        TextView tvRight = view.findViewById(R.id.business_tv_dialog_right);
        if (leftButtonText != null) {
            tvLeft.setText(leftButtonText);
        }
        if (rightButtonText != null) {
            tvRight.setText(rightButtonText);
        }
        // Null colors mean no setter was called, so the layout's colors stay.
        if (leftButtonTextColor != null) {
            tvLeft.setTextColor(leftButtonTextColor);
        }
        if (rightButtonTextColor != null) {
            tvRight.setTextColor(rightButtonTextColor);
        }
        // The left button keeps its listener but, being GONE, cannot be clicked, and any left text
        // or color set earlier has no visible effect.
        if (showRightButtonOnly) {
            tvLeft.setVisibility(View.GONE);
            view.findViewById(R.id.business_v_dialog_divider).setVisibility(View.GONE);
        }
        tvLeft.setOnClickListener(v -> {
            if (leftButtonClickListener != null) {
                leftButtonClickListener.onClick(v);
            }
            dismiss();
        });
        // Listener first, then dismiss, in both modes; a listener that throws prevents the
        // dismiss.
        tvRight.setOnClickListener(v -> {
            if (rightButtonClickListener != null) {
                rightButtonClickListener.onClick(v);
            }
            dismiss();
        });
    }
}
