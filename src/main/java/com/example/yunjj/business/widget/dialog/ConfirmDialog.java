/*
 * Collects texts, sizes, colours and listeners through setters into fields. bindView applies them
 * to the inflated views and wires the two buttons. Fields are read only in bindView, so they must
 * be set before it runs. Unset optional values leave the layout's own text, size and colour in
 * place.
 */
package com.example.yunjj.business.widget.dialog;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

/**
 * A titled message with two buttons: the left one calls the confirm listener, the right one the
 * right listener; both close the dialog.
 */
public class ConfirmDialog extends BaseCenterDialog {

    public interface OnClickListener {
        void onClick();
    }

    /**
     * Default title, used unless setTvTitle replaces it or hideTitle hides it.
     */
    private String tvTitle = "提示";
    private String tvContent;
    private String tvLeft;
    private String tvRight;
    private boolean showTitle = true;
    /**
     * Text sizes in sp; 0 keeps the size from the layout.
     */
    private int titleSize;
    private int tvContentSize;
    /**
     * Integer, so that null can mean "keep the layout colour"; any int, including 0, counts as
     * set.
     */
    private Integer tvContentColor;
    private Integer rightTextColor;
    private boolean rightTextBold;
    private boolean lineFull;
    private OnClickListener onConfirmListener;
    private OnClickListener onRightListener;

    public ConfirmDialog setTvTitle(String tvTitle) {
        this.tvTitle = tvTitle;
        return this;
    }

    /**
     * Returns nothing, so it cannot be chained like the setters.
     */
    public void hideTitle() {
        this.showTitle = false;
    }

    public ConfirmDialog setTvContent(String tvContent) {
        this.tvContent = tvContent;
        return this;
    }

    public ConfirmDialog setTvLeft(String tvLeft) {
        this.tvLeft = tvLeft;
        return this;
    }

    public ConfirmDialog setTvRight(String tvRight) {
        this.tvRight = tvRight;
        return this;
    }

    /**
     * @param sp title text size
     */
    public ConfirmDialog setTitleSize(int sp) {
        this.titleSize = sp;
        return this;
    }

    /**
     * @param sp message text size
     */
    public ConfirmDialog setTvContentSize(int sp) {
        this.tvContentSize = sp;
        return this;
    }

    public ConfirmDialog setTvContentColor(int color) {
        this.tvContentColor = color;
        return this;
    }

    public ConfirmDialog setRightTextColor(int color) {
        this.rightTextColor = color;
        return this;
    }

    /**
     * Returns nothing, like hideTitle; once set, it cannot be turned off through this class.
     */
    public void rightTextBold() {
        this.rightTextBold = true;
    }

    /**
     * true: the line above the buttons runs the whole width; false: it keeps a margin at the sides.
     */
    public void setLineFull(boolean lineFull) {
        // The default false keeps side margins, so a full-width line needs setLineFull(true).
        this.lineFull = lineFull;
    }

    public ConfirmDialog setOnConfirmListener(OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    public ConfirmDialog setOnRightListener(OnClickListener onRightListener) {
        this.onRightListener = onRightListener;
        return this;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        TextView title = view.findViewById(R.id.business_tv_dialog_title);
        title.setText(tvTitle);
        title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        // Applied only for positive sizes. For example, setTitleSize(18) sets 18 sp, and 0 keeps
        // the layout size.
        if (titleSize > 0) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        }
        TextView content = view.findViewById(R.id.business_tv_dialog_content);
        content.setText(tvContent);
        // The gap above the message is added only when the title shows, so a message without a
        // title sits at the top.
        if (showTitle) {
            ((ViewGroup.MarginLayoutParams) content.getLayoutParams()).topMargin =
                    getResources().getDimensionPixelSize(R.dimen.business_dialog_title_gap);
        }
        if (tvContentSize > 0) {
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, tvContentSize);
        }
        if (tvContentColor != null) {
            content.setTextColor(tvContentColor);
        }
        View topLine = view.findViewById(R.id.business_v_dialog_line);
        if (!lineFull) {
            // 16 dp converted to pixels. For example, at density 3 each side gets 48 px.
            int margin = (int) (16 * getResources().getDisplayMetrics().density);
            ((ViewGroup.MarginLayoutParams) topLine.getLayoutParams()).setMargins(margin, 0, margin, 0);
        }
        TextView left = view.findViewById(R.id.business_tv_dialog_left);
        TextView right = view.findViewById(R.id.business_tv_dialog_right);
        // A null label keeps the text from the layout.
        if (tvLeft != null) {
            left.setText(tvLeft);
        }
        if (tvRight != null) {
            right.setText(tvRight);
        }
        if (rightTextColor != null) {
            right.setTextColor(rightTextColor);
        }
        if (rightTextBold) {
            right.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // Closes the dialog before running the listener, so the listener runs after dismissal has
        // been requested.
        left.setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onClick();
            }
        });
        right.setOnClickListener(v -> {
            dismiss();
            if (onRightListener != null) {
                onRightListener.onClick();
            }
        });
    }
}
