/*
 * Shows a two-page ViewPager of candidate lists under two tappable tab labels that stay in step
 * with the pager. Tab taps and page swipes both go through setCurrentItem, which records the
 * selected index, moves the pager and restyles the labels. The back control does not close
 * anything itself; it posts a back event to the activity-scoped view model. Tab labels are added
 * in pager order, so index i in tabViews is page i.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentComplaintsReportSelectPersonMainBinding;
import com.example.yunjj.app_business.viewModel.ComplaintReportSelectPersonViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.LiveDataUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class ComplaintsReportSelectPersonMainFragment extends BaseFragment implements ViewPager.OnPageChangeListener{

    private FragmentComplaintsReportSelectPersonMainBinding binding;
    private ComplaintReportSelectPersonViewModel selectPersonViewModel;
    private final List<TextView> tabViews = new ArrayList<>();
    /**
     * -1 means no tab is selected yet, so the first setCurrentItem(0) call gets past the equality
     * guard.
     */
    private int mSelectedTabIndex = -1;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Kept in a field and cleared in onDestroyView so the view hierarchy is not held after the
        // view is destroyed.
        return binding = FragmentComplaintsReportSelectPersonMainBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        selectPersonViewModel = getActivityScopeViewModel(ComplaintReportSelectPersonViewModel.class);

        // Add order defines the tab-to-page mapping: this label is page 0 and the next is page 1.
        tabViews.add(binding.tvSelectExpand);
        tabViews.add(binding.tvSelectStand);

        //初始化ViewPager
        MyPagerAdapter mPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        binding.vp.setAdapter(mPagerAdapter);
        // Registered before setCurrentItem(0), so the pager's own selection callback comes back
        // into setCurrentItem, where the guard stops it.
        binding.vp.addOnPageChangeListener(this);

        //初始化TabView点击事件
        for(View tabView : tabViews) {
            tabView.setOnClickListener(mTabClickListener);
        }

        //默认展示第一项
        setCurrentItem(0);

        binding.vBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (selectPersonViewModel != null) {
                // Handling of back is left to whatever observes clickViewEventData.
                LiveDataUtils.postSetValue(selectPersonViewModel.clickViewEventData, ComplaintReportSelectPersonViewModel.ClickViewEvent.back);
            }
        });
    }

    private final View.OnClickListener mTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            int len = tabViews.size();
            // Matches the clicked view by reference; a view not in tabViews changes nothing.
            for(int i = 0; i < len; ++i) {
                if(view == tabViews.get(i)) {
                    setCurrentItem(i);
                    break;
                }
            }
        }
    };

    private void setCurrentItem(int position) {
        // Stops re-entry: vp.setCurrentItem fires onPageSelected, which calls back here with the
        // same position and returns at once.
        if(mSelectedTabIndex == position) {
            return;
        }

        // Must be set before moving the pager so the re-entrant call sees an equal index.
        mSelectedTabIndex = position;

        binding.vp.setCurrentItem(position);

        int len = tabViews.size();
        for(int i = 0; i < len; ++i) {
            TextView tv = tabViews.get(i);
            if(tv == null) continue;

            if(i == position) {
                tv.setTextAppearance(getActivity(), R.style.TabTitleSelectedAppearance);
            }else{
                tv.setTextAppearance(getActivity(), R.style.TabTitleNormalAppearance);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Swipe path; keeps the tab styling in sync when the user drags between pages.
        setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private static class MyPagerAdapter extends FragmentPagerAdapter{

        public MyPagerAdapter(FragmentManager fm) {
            // Only the visible page is moved to RESUMED; the other page stays at most STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return ComplaintsReportSelectPersonFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // Must equal the number of tab labels (2); a third page would have no tab to click or
            // highlight.
            return 2;
        }
    }
}
