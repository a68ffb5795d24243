/*
 * Builds a wrapping set of label TextViews in a FlowLayout from a list, replacing all children on
 * each setLabels call. Each label first gets fixed styling; the provider may then restyle it and
 * returns its text. The click listener field is read at click time, so it can be set before or
 * after the labels.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;

import java.util.List;

/**
 * Labels in rows that wrap. Each label is a TextView with an outlined background (a
 * GradientDrawable); a provider can style it and give its text.
 */
public class MyLabelsView extends FlowLayout {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        /**
         * Data is handed back as Object, whatever the element type of the list.
         */
        void onLabelClick(TextView label, Object data, int position);
    }

    private OnLabelClickListener onLabelClickListener;

    public MyLabelsView(Context context) {
        this(context, null);
    }

    public MyLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        // The String overload uses each string as its own label text.
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Old labels are removed first; a null list leaves the view empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int paddingH = (int) (8 * density);
        int paddingV = (int) (3 * density);
        int margin = (int) (4 * density);
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new AppCompatTextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(0xFF666666);
            label.setPadding(paddingH, paddingV, paddingH, paddingV);
            label.setBackgroundResource(R.drawable.business_bg_label);
            // The provider runs after the defaults, so its styling overrides them; it must be
            // non-null.
            label.setText(provider.getLabelText(label, i, data));
            // The loop index is copied into a final local so the click lambda can capture it.
            final int position = i;
            label.setOnClickListener(v -> {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(label, data, position);
                }
            });
            MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 4dp above and below, 8dp to the right and none on the left, so the first label of
            // each row is flush with the left edge.
            params.setMargins(0, margin, margin * 2, margin);
            addView(label, params);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }
}
