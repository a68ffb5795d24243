package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A pager as tall as its pages. By default it takes the height of its tallest page; with mode
 * SCROLL_AXIS_HORIZONTAL it takes the height of the page shown and changes when the page turns.
 */
public class WrapContentHeightViewPager extends ViewPager {

    private int mode = SCROLL_AXIS_NONE;

    public WrapContentHeightViewPager(@NonNull Context context) {
        this(context, null);
    }

    public WrapContentHeightViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mode == SCROLL_AXIS_HORIZONTAL) {
                    requestLayout();
                }
            }
        });
    }

    public void setMode(int mode) {
        this.mode = mode;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The pager adds its pages while it measures itself, so they are measured after it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()),
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mode == SCROLL_AXIS_HORIZONTAL && !isCurrentPage(child)) {
                continue;
            }
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        if (height > 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The page shown is known once the pages are laid out: measure again by it.
        if (changed && mode == SCROLL_AXIS_HORIZONTAL) {
            post(this::requestLayout);
        }
    }

    /**
     * The page shown is the child whose left edge is where the pager has scrolled to.
     */
    private boolean isCurrentPage(View child) {
        int pageWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int pageLeft = getPaddingLeft() + getCurrentItem() * (pageWidth + getPageMargin());
        return getChildCount() == 1 || Math.abs(child.getLeft() - pageLeft) <= 1;
    }
}
