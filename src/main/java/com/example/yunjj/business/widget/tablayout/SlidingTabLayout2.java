package com.example.yunjj.business.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Tabs of a ViewPager2 whose adapter is a {@link SlidingAdapter} (titles) or a
 * {@link SlidingIconAdapter} (titles with an icon above). A click turns the pager to the page;
 * turning the pager moves the selection.
 */
public class SlidingTabLayout2 extends TabStrip {

    /**
     * Pages of fragments with a title each.
     */
    public abstract static class SlidingAdapter extends FragmentStateAdapter {

        public SlidingAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public abstract CharSequence getPageTitle(int position);
    }

    /**
     * Pages of fragments with a title and an icon (a selector on state_selected) each.
     */
    public abstract static class SlidingIconAdapter extends SlidingAdapter {

        public SlidingIconAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @DrawableRes
        public abstract int getIconResId(int position);
    }

    private ViewPager2 viewPager;
    private boolean snapOnTabClick;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            SlidingTabLayout2.this.onPageScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SlidingTabLayout2(Context context) {
        this(context, null);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The pager must have its {@link SlidingAdapter} already.
     */
    public void setViewPager(ViewPager2 viewPager) {
        if (this.viewPager != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        this.viewPager = viewPager;
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        currentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void setSnapOnTabClick(boolean snapOnTabClick) {
        this.snapOnTabClick = snapOnTabClick;
    }

    public void setCurrentTab(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, !snapOnTabClick);
        }
        selectTab(position);
    }

    private SlidingAdapter getAdapter() {
        RecyclerView.Adapter<?> adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter instanceof SlidingAdapter ? (SlidingAdapter) adapter : null;
    }

    @Override
    protected int getTabCount() {
        SlidingAdapter adapter = getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    protected CharSequence getTabTitle(int position) {
        return getAdapter().getPageTitle(position);
    }

    @Override
    protected int getTabIcon(int position) {
        SlidingAdapter adapter = getAdapter();
        return adapter instanceof SlidingIconAdapter ? ((SlidingIconAdapter) adapter).getIconResId(position) : 0;
    }

    @Override
    protected void onTabClick(int position, boolean reselect) {
        if (!reselect) {
            viewPager.setCurrentItem(position, !snapOnTabClick);
        }
    }
}
