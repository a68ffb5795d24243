/*
 * Puts a SlidingTabLayout above a ViewPager of three plain pages and binds the two together.
 * Tapping a tab must move the pager and select that tab. Turning the pager in code must select the
 * matching tab and unselect the one before. The main looper is run until idle after each change so
 * that posted work has run before the checks.
 */
package com.example.yunjj.business.widget;

import cn.calmeto.app.agent.JobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.widget.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A tab strip bound to a pager: a tap on a tab turns the pager, turning the pager selects the tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabLayoutTest {

    /**
     * The pager's page titles, which become the texts of the tabs.
     */
    private static final String[] TITLES = {"新房", "二手房", "租房"};

    @Test
    public void tabAndPagerFollowEachOther() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        SlidingTabLayout tabLayout = new SlidingTabLayout(activity);
        ViewPager viewPager = new ViewPager(activity);
        // The pager is added in code, not from a layout, so it is given a generated id.
        viewPager.setId(View.generateViewId());
        root.addView(tabLayout, new LinearLayout.LayoutParams(-1, 120));
        // Fixed heights give both views a size when the activity lays them out.
        root.addView(viewPager, new LinearLayout.LayoutParams(-1, 600));
        activity.setContentView(root);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // The adapter is set before binding, since the tabs are built from its count and page
        // titles.
        tabLayout.setViewPager(viewPager);
        // With snapping on, a tab tap moves the pager straight to the page, so one idle of the
        // looper is enough.
        tabLayout.setSnapOnTabClick(true);

        assertEquals("二手房", tabLayout.getTitleView(1).getText().toString());
        // Right after binding, the first tab is the selected one.
        assertTrue(tabLayout.getTitleView(0).isSelected());

        JobTest.touch(tabLayout.getTitleView(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, viewPager.getCurrentItem());
        assertTrue(tabLayout.getTitleView(2).isSelected());

        // Changed without animation, so after one idle the pager has settled and the tab strip has
        // heard of the change.
        viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabLayout.getTitleView(1).isSelected());
        assertTrue(!tabLayout.getTitleView(2).isSelected());
    }
}
