/*
 * Limits a ScrollView's height by rewriting the height MeasureSpec in onMeasure before ScrollView
 * measures itself. The limit comes from XML or defaults to a share of the screen height.
 */
package com.example.yunjj.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.example.yunjj.business.R;

/**
 * A scroll view that grows with its content up to a maximum height (mhs_maxHeight, by default
 * 60% of the screen) and scrolls beyond it.
 */
public class MaxHeightScrollView extends ScrollView {

    /**
     * Maximum height in pixels, fixed at construction.
     */
    private final int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        maxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightScrollView_mhs_maxHeight,
                (int) (getResources().getDisplayMetrics().heightPixels * 0.6f));
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // Both an unspecified height and any spec larger than the limit become AT_MOST maxHeight.
        // A parent spec at or below the limit is passed through unchanged, including EXACTLY.
        // Example: with maxHeight 1152, EXACTLY 2000 becomes AT_MOST 1152, while EXACTLY 800 stays
        // as it is.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
