package com.example.yunjj.business.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2 fixes.
 */
public class ViewPage2FixUtils {

    /**
     * Removes the over-scroll glow of the pager's inner RecyclerView, which otherwise shows at
     * the first and last page when the pages slide.
     */
    public static void fixSlider(ViewPager2 viewPager2) {
        if (viewPager2 == null) return;
        View child = viewPager2.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }
}
