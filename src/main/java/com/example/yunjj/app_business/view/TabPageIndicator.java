/*
 * Horizontally scrolling row of text tabs built from a ViewPager's adapter: one TextView per page,
 * titled by getPageTitle. A tab has a leading icon when the adapter is an IconPagerAdapter
 * returning a non-zero resource for it. setViewPager needs the pager to have its adapter already,
 * because it builds the tabs once and then selects the initial page. Taps move the pager and page
 * changes restyle the tabs, so the two stay in step. Each selected tab is scrolled to the centre
 * after layout.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.util.DensityUtil;

/**
 * 可滚动的页签：页签文字取自 ViewPager 适配器的页标题，适配器实现 IconPagerAdapter 时文字左侧带图标
 */
public class TabPageIndicator extends HorizontalScrollView {

    private final LinearLayout tabLayout;
    private ViewPager viewPager;
    /**
     * -1 until a tab is selected. The posted scroll reads it to drop scrolls that have gone stale.
     */
    private int selectedTabIndex = -1;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inner row wraps its content width, so it can be wider than this view and scroll
        // inside it.
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager, int initialPosition) {
        this.viewPager = viewPager;
        // Page changes, from swipes or tab taps, restyle the tabs through selectTab.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Tabs are built before the selection below, so selectTab has children to style.
        notifyDataSetChanged();
        viewPager.setCurrentItem(initialPosition);
        // Also called directly because setCurrentItem to the page already shown fires no
        // onPageSelected, which would leave the initial tab unstyled.
        selectTab(initialPosition);
    }

    private void notifyDataSetChanged() {
        // The row is rebuilt from scratch each time; with no adapter it stays empty.
        tabLayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        IconPagerAdapter iconAdapter = adapter instanceof IconPagerAdapter ? (IconPagerAdapter) adapter : null;
        // 15dp is converted to pixels once and used as each tab's side padding.
        int padding = DensityUtil.dp2px(15);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setText(adapter.getPageTitle(i));
            // A resource id of 0 means no icon, so that tab stays text only.
            if (iconAdapter != null && iconAdapter.getIconResId(i) != 0) {
                tab.setCompoundDrawablesRelativeWithIntrinsicBounds(iconAdapter.getIconResId(i), 0, 0, 0);
            }
            final int index = i;
            // The tap only moves the pager; the pager's page listener then restyles the tabs.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void selectTab(int position) {
        // Every tab is restyled, not just the old and new ones, so the row is correct whatever its
        // previous state. A position out of range leaves all tabs unselected.
        selectedTabIndex = position;
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            TextView tab = (TextView) tabLayout.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.theme_color : R.color.color_333333));
        }
        // Only a position that has a tab is scrolled to.
        if (position >= 0 && position < tabLayout.getChildCount()) {
            // Brings the selected tab to the middle once it has been laid out.
            post(() -> {
                View tab = tabLayout.getChildAt(position);
                // The scroll is skipped if another tab was selected before this ran, or if the tab
                // is no longer there.
                if (selectedTabIndex != position || tab == null) {
                    return;
                }
                // Centres the tab. For example, with a view width of 400, a tab at left 500 and
                // width 100 gives 500 − (400 − 100)/2 = 350; smoothScrollTo clamps targets outside
                // the scroll range.
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            });
        }
    }
}
