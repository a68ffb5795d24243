/*
 * Shows a confirmation message in the shared business_dialog_common layout. The caller builds it
 * with the constructor and the chained setters, which only record values in fields. bindView later
 * reads those fields and fills in the message. It replaces button texts and colors only where a
 * value was set, and it wires both buttons to run the caller's listener and then dismiss. Setter
 * calls made after bindView has run do not reach the views.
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
 * Asks the user to confirm: a message with a left (cancel) and a right (confirm) button. Either
 * button closes the dialog after calling its listener.
 */
public class CommonConfirmDialog extends BaseCenterDialog {

    /**
     * Called with the right button when the user confirms.
     */
    public interface RightButtonClickListener extends View.OnClickListener {
    }

    private final String content;
    private String leftButtonText;
    private String rightButtonText;
    /**
     * Boxed so that null means no color was chosen and the layout's own color stays; the int
     * setters autobox into these.
     */
    private Integer leftButtonTextColor;
    private Integer rightButtonTextColor;
    /**
     * Either listener may stay null; a click then only closes the dialog.
     */
    private View.OnClickListener leftButtonClickListener;
    private View.OnClickListener rightButtonClickListener;

    public CommonConfirmDialog(String content) {
        this.content = content;
    }

    /**
     * Setters return this for chaining and only store the value; bindView applies it.
     */
    public CommonConfirmDialog setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
        return this;
    }

    public CommonConfirmDialog setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
        return this;
    }

    public CommonConfirmDialog setLeftButtonTextColor(int color) {
        this.leftButtonTextColor = color;
        return this;
    }

    public CommonConfirmDialog setRightButtonTextColor(int color) {
        this.rightButtonTextColor = color;
        return this;
    }

    public CommonConfirmDialog setLeftButtonClickListener(View.OnClickListener listener) {
        this.leftButtonClickListener = listener;
        return this;
    }

    public CommonConfirmDialog setRightButtonClickListener(View.OnClickListener listener) {
        this.rightButtonClickListener = listener;
        return this;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        // The lambda acts as the ViewBinding, its getRoot returning the inflated view; there are
        // no typed fields, so bindView finds children by id.
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        ((TextView) view.findViewById(R.id.business_tv_dialog_content)).setText(content);
        TextView tvLeft = view.findViewById(R.id.business_tv_dialog_left);
        TextView tvRight = view.findViewById(R.id.business_tv_dialog_right);
        // A null text keeps whatever the layout defines for the button.
        if (leftButtonText != null) {
            tvLeft.setText(leftButtonText);
        }
        if (rightButtonText != null) {
            tvRight.setText(rightButtonText);
        }
        if (leftButtonTextColor != null) {
            tvLeft.setTextColor(leftButtonTextColor);
        }
        if (rightButtonTextColor != null) {
            tvRight.setTextColor(rightButtonTextColor);
        }
        tvLeft.setOnClickListener(v -> {
            // The listener runs before dismiss, so it still sees the dialog open; if it throws,
            // dismiss is skipped.
            if (leftButtonClickListener != null) {
                leftButtonClickListener.onClick(v);
            }
            dismiss();
        });
        tvRight.setOnClickListener(v -> {
            if (rightButtonClickListener != null) {
                rightButtonClickListener.onClick(v);
            }
            dismiss();
        });
    }
}
