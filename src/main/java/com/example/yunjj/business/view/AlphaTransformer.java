/*
 * Sets each page's alpha from its pager offset: fully opaque when centred, fading linearly to 0.3
 * at one page away, and held at 0.3 beyond that.
 */
package com.example.yunjj.business.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages fade in and out while the pager turns.
 */
public class AlphaTransformer implements ViewPager.PageTransformer {

    private static final float MIN_ALPHA = 0.3f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
        } else {
            // E.g. position 0.5 gives 0.3 + 0.7 × 0.5 = 0.65.
            page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position)));
        }
    }
}
