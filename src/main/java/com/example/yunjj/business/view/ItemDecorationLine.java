/*
 * Reserves room for, and paints, a horizontal divider per row of a vertical RecyclerView,
 * configured through the OnLineConfigs builder. getItemOffsets and onDraw apply the same rules.
 * Each divider band is lineSize() tall and sits below a row by default or above it with
 * GRAVITY_TOP. lastLineShow controls the last row, and adapter empty views can be skipped. The
 * line runs from the list's left padding plus leftSpace to its right padding.
 */
package com.example.yunjj.business.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Divider line between the rows of a vertical list, built with {@link OnLineConfigs}. The line
 * sits lineMarginTop below a row (or above it with GRAVITY_TOP), starts leftSpace from the left
 * and is followed by space.
 */
public class ItemDecorationLine extends RecyclerView.ItemDecoration {

    /**
     * Any gravity value other than GRAVITY_TOP is treated as bottom.
     */
    public static final int GRAVITY_BOTTOM = 1;
    /**
     * The line goes above every row; with lastLineShow one more goes below the last row.
     */
    public static final int GRAVITY_TOP = 2;

    /**
     * The builder itself is kept and read on every pass, so later builder changes alter offsets
     * and drawing; the colour is copied into the paint only once, here.
     */
    private final OnLineConfigs configs;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ItemDecorationLine(OnLineConfigs configs) {
        this.configs = configs;
        paint.setColor(configs.lineColor);
        paint.setStyle(Paint.Style.FILL);
    }

    private int lineSize() {
        // Band height: gap before the line, the stroke, then trailing space; e.g. 10 + 1 + 5 = 16
        // px, with the line at 10..11 inside the band.
        return configs.lineMarginTop + configs.lineStrokeWidth + configs.space;
    }

    /**
     * The empty view of an adapter gets no line when skimEmpty is set.
     */
    private boolean skip(View view, RecyclerView parent) {
        if (!configs.skimEmpty) {
            return false;
        }
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // Matches BaseQuickAdapter's empty-view item type, which gets neither offset nor line.
        return holder != null && holder.getItemViewType() == BaseQuickAdapter.EMPTY_VIEW;
    }

    private boolean isLast(int position, RecyclerView.State state) {
        // Counts every adapter item, so a footer row the adapter adds is the last item.
        return position == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || skip(view, parent)) {
            return;
        }
        if (configs.gravity == GRAVITY_TOP) {
            // Every row, including the first, gets a band above it.
            outRect.top = lineSize();
            if (configs.lastLineShow && isLast(position, state)) {
                outRect.bottom = lineSize();
            }
        } else if (!isLast(position, state) || configs.lastLineShow) {
            // Bottom gravity: every row but the last gets a band, and the last too when
            // lastLineShow is set.
            outRect.bottom = lineSize();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + configs.leftSpace;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || skip(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Margins and translationY are included so lines follow rows while they animate.
            int childTop = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
            int childBottom = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            if (configs.gravity == GRAVITY_TOP) {
                // The band ends at the row's top edge; e.g. childTop 100, band 16, margin 10 puts
                // the line at 94..95, with 5 px of space below it.
                int top = childTop - lineSize() + configs.lineMarginTop;
                c.drawRect(left, top, right, top + configs.lineStrokeWidth, paint);
                if (configs.lastLineShow && isLast(position, state)) {
                    // The extra line for the last row sits in the bottom band reserved in
                    // getItemOffsets.
                    int bottomTop = childBottom + configs.lineMarginTop;
                    c.drawRect(left, bottomTop, right, bottomTop + configs.lineStrokeWidth, paint);
                }
            } else if (!isLast(position, state) || configs.lastLineShow) {
                int top = childBottom + configs.lineMarginTop;
                c.drawRect(left, top, right, top + configs.lineStrokeWidth, paint);
            }
        }
    }

    /**
     * Builder of the line. Sizes are in px.
     */
    public static class OnLineConfigs {
        private int leftSpace;
        private int lineMarginTop;
        /**
         * Default gravity is bottom.
         */
        private int gravity = GRAVITY_BOTTOM;
        private boolean lastLineShow;
        private boolean skimEmpty;
        /**
         * Stroke defaults to 1 px.
         */
        private int lineStrokeWidth = 1;
        private int lineColor = 0xFFEEEEEE;
        /**
         * Space after the line, added to the band height in lineSize().
         */
        private int space;

        public OnLineConfigs leftSpace(int leftSpace) {
            this.leftSpace = leftSpace;
            return this;
        }

        public OnLineConfigs lineMarginTop(int lineMarginTop) {
            this.lineMarginTop = lineMarginTop;
            return this;
        }

        public OnLineConfigs gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public OnLineConfigs lastLineShow(boolean lastLineShow) {
            this.lastLineShow = lastLineShow;
            return this;
        }

        public OnLineConfigs skimEmpty(boolean skimEmpty) {
            this.skimEmpty = skimEmpty;
            return this;
        }

        public OnLineConfigs lineStrokeWidth(int lineStrokeWidth) {
            this.lineStrokeWidth = lineStrokeWidth;
            return this;
        }

        public OnLineConfigs lineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public OnLineConfigs space(int space) {
            this.space = space;
            return this;
        }

        public ItemDecorationLine build() {
            // Passes the builder itself, not a copy.
            return new ItemDecorationLine(this);
        }
    }
}
