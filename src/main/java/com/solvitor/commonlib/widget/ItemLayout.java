/*
 * Builds a horizontal settings row entirely in code: a fixed-style label, a weighted value view
 * that fills the middle, and a 16 dp ArrowView at the end. Label text and value hint come from the
 * standard android:text and android:hint attributes. The row draws a divider in its own onDraw,
 * and setShowBottomLine toggles it. ArrowView is package-visible so other rows can reuse the
 * chevron.
 */
package com.solvitor.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.commonlib.util.DensityUtil;

/**
 * A settings row: a label on the left (android:text), a value on the right (android:hint until
 * one is set) and an arrow, with an optional line at the bottom.
 */
public class ItemLayout extends LinearLayout {
    private final TextView leftTextView;
    private final TextView rightTextView;
    private final Paint linePaint = new Paint();
    /**
     * True by default, so a new row shows its divider until told otherwise.
     */
    private boolean showBottomLine = true;

    public ItemLayout(Context context) {
        this(context, null);
    }

    public ItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // A LinearLayout skips its own onDraw by default; without this call the bottom line would
        // never be drawn.
        setWillNotDraw(false);
        setMinimumHeight(DensityUtil.dp2px(context, 52));
        int padding = DensityUtil.dp2px(context, 15);
        setPadding(padding, 0, padding, 0);

        leftTextView = new TextView(context);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftTextView.setTextColor(0xFF333333);
        addView(leftTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setTextColor(0xFF999999);
        rightTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 gives the value all the space the label and arrow leave. END
        // gravity then pushes its text against the arrow.
        LayoutParams rightParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        rightParams.setMarginStart(DensityUtil.dp2px(context, 10));
        addView(rightTextView, rightParams);

        LayoutParams arrowParams = new LayoutParams(DensityUtil.dp2px(context, 16), DensityUtil.dp2px(context, 16));
        arrowParams.setMarginStart(DensityUtil.dp2px(context, 4));
        addView(new ArrowView(context), arrowParams);

        if (attrs != null) {
            // Index 0 is text and index 1 is hint, following this array's order. getText returns
            // null for a missing attribute, which leaves that view empty.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            leftTextView.setText(a.getText(0));
            rightTextView.setHint(a.getText(1));
            a.recycle();
        }
        linePaint.setColor(0xFFEEEEEE);
        // One-pixel line, whatever the density.
        linePaint.setStrokeWidth(1);
    }

    public void setLeftText(String text) {
        leftTextView.setText(text);
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
    }

    public void setRightTextColor(int color) {
        rightTextView.setTextColor(color);
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public void setShowBottomLine(boolean show) {
        showBottomLine = show;
        // Redraws at once so the divider appears or disappears without waiting for another layout
        // pass.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBottomLine) {
            // The line lies on the last pixel row (height − 1) and stops at the horizontal
            // paddings, so it begins and ends 15 dp in from the edges.
            canvas.drawLine(getPaddingStart(), getHeight() - 1, getWidth() - getPaddingEnd(), getHeight() - 1, linePaint);
        }
    }

    /**
     * A grey ">" chevron.
     */
    static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowView(Context context) {
            super(context);
            paint.setColor(Color.parseColor("#BBBBBB"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(DensityUtil.dp2px(context, 1.5f));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            // The chevron spans 35–65% across and 20–80% down. In a 48 px box it runs from (16.8,
            // 9.6) to (31.2, 24) and back to (16.8, 38.4).
            path.moveTo(w * 0.35f, h * 0.2f);
            path.lineTo(w * 0.65f, h * 0.5f);
            path.lineTo(w * 0.35f, h * 0.8f);
            canvas.drawPath(path, paint);
        }
    }
}
