package com.example.yunjj.business.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tabs of a ViewPager, titled by the adapter's page titles. A click turns the pager to the page;
 * turning the pager moves the selection.
 */
public class SlidingTabLayout extends TabStrip {

    private ViewPager viewPager;
    private boolean snapOnTabClick;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            SlidingTabLayout.this.onPageScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The pager must have its adapter already.
     */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        currentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * true: a click jumps to the page without the scroll animation.
     */
    public void setSnapOnTabClick(boolean snapOnTabClick) {
        this.snapOnTabClick = snapOnTabClick;
    }

    @Override
    protected int getTabCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected CharSequence getTabTitle(int position) {
        return viewPager.getAdapter().getPageTitle(position);
    }

    @Override
    protected void onTabClick(int position, boolean reselect) {
        if (!reselect) {
            viewPager.setCurrentItem(position, !snapOnTabClick);
        }
    }
}
