/*
 * Tab strip whose titles come from a list of entries held here, with no pager behind it.
 * setTabData replaces the entries and calls notifyDataSetChanged; getTabCount, getTabTitle and
 * onTabClick are the TabStrip hooks that read this list and handle taps. The selection moves
 * through selectTab, reached from setCurrentTab or from a tap on an unselected tab.
 */
package com.example.yunjj.business.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.example.yunjj.business.widget.tablayout.listener.CustomTabEntity;
import com.example.yunjj.business.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Tabs from a list of entries, bound to no pager: a click selects the tab and tells the listener.
 */
public class CommonTabLayout extends TabStrip {

    /**
     * setTabData copies the entries in, so later changes to the caller's list show only after the
     * next setTabData.
     */
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener onTabSelectListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes a non-null list; an empty one leaves no tabs.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    public void setCurrentTab(int currentTab) {
        selectTab(currentTab);
    }

    @Override
    protected int getTabCount() {
        return tabEntities.size();
    }

    @Override
    protected CharSequence getTabTitle(int position) {
        // position must lie between 0 and getTabCount() - 1.
        return tabEntities.get(position).getTabTitle();
    }

    @Override
    protected void onTabClick(int position, boolean reselect) {
        // A tap on the selected tab keeps the selection and reports onTabReselect. Any other tap
        // selects first and then reports onTabSelect, so the listener sees the new tab already
        // selected.
        if (!reselect) {
            selectTab(position);
        }
        if (onTabSelectListener != null) {
            if (reselect) {
                onTabSelectListener.onTabReselect(position);
            } else {
                onTabSelectListener.onTabSelect(position);
            }
        }
    }
}
