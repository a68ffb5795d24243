/*
 * Shows a two-button question in the shared common dialog layout, with the title, message and both
 * button labels all given by the caller. The caller builds it and may chain setListener; the base
 * dialog then calls createViewBinding and then bindView, which sets the texts and wires the
 * clicks.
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
 * A titled question with two answers: the left button calls toSelectClick1, the right one
 * toSelectClick2, then the dialog closes.
 */
public class SingleTitleDialog extends BaseCenterDialog {

    public interface SelectClickListener {
        void toSelectClick1();

        void toSelectClick2();
    }

    private final String title;
    private final String content;
    private final String leftText;
    private final String rightText;
    /**
     * Not final, so it can be set after construction; if it is still null when a button is
     * pressed, the dialog only closes.
     */
    private SelectClickListener listener;

    public SingleTitleDialog(String title, String content, String leftText, String rightText) {
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public SingleTitleDialog setListener(SelectClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        // ViewBinding's only method is getRoot, so this lambda hands the inflated view to the base
        // dialog as its root; attachToRoot is false, so the view is not added to the container
        // here.
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        TextView tvTitle = view.findViewById(R.id.business_tv_dialog_title);
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.business_tv_dialog_content)).setText(content);
        TextView tvLeft = view.findViewById(R.id.business_tv_dialog_left);
        TextView tvRight = view.findViewById(R.id.business_tv_dialog_right);
        tvLeft.setText(leftText);
        tvRight.setText(rightText);
        // Each click closes the dialog first and only then calls the listener, so the callback
        // runs while the dialog is already closing.
        tvLeft.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.toSelectClick1();
            }
        });
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.toSelectClick2();
            }
        });
    }
}
