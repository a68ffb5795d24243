package com.example.yunjj.app_business.view;

/**
 * This interface allows an Adapter for a ViewPager to provide icons
 * to associate with the pages in its view.
 */
public interface IconPagerAdapter {
    /**
     * Get icon representing the page at {@code index} in the adapter.
     */
    int getIconResId(int index);

    /**
     * Number of pages that the icon indexes refer to.
     */
    int getCount();
}
