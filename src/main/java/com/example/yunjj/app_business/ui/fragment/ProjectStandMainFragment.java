/*
 * Hosts two tabs, the contact list and the mark list, in a ViewPager and keeps the tab labels and
 * the pager in step. Tab clicks and page swipes both go through setCurrentItem, which records
 * mSelectedTabIndex, moves the pager and restyles the labels. Visibility changes of this fragment
 * are passed on as onResume and onPause calls to the current child through HomeAdapter. The order
 * of tvStandList must match the order of FragmentItemsEnum, because both are indexed by the same
 * tab position.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentProjectStandMainBinding;
import com.example.yunjj.app_business.event.ProjectStandOnClickViewEvent;
import com.solvitor.commonlib.base.BaseFragment;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class ProjectStandMainFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    private FragmentProjectStandMainBinding binding;

    /**
     * Tab labels indexed by page position, so label i selects enum entry i.
     */
    private final List<TextView> tvStandList = new ArrayList<>();

    /**
     * Each constant's ordinal is its page position, and getCount returns the number of constants,
     * so adding a page means adding a constant and a matching label.
     */
    public enum FragmentItemsEnum {
        contact_main(ProjectStandContactMainFragment.class),
        mark(ProjectStandMarkFragment.class);

        private final Class<? extends BaseFragment> fragmentClass;

        FragmentItemsEnum(Class<? extends BaseFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public Class<? extends BaseFragment> getFragmentClass() {
            return fragmentClass;
        }
    }

    // 首次进入时不使用转场动画
    private boolean firstAnimation = true;

    private void onClickBack(View v) {
        ProjectStandOnClickViewEvent.post(ProjectStandOnClickViewEvent.ClickViewFromAttr.back);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentProjectStandMainBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View mContentView) {
        binding.vBack.setOnClickListener(this::onClickBack);

        // 绑定ViewPager、ViewAdapter、TabView、TabClick

        // tablist要和tab展示的顺序对应。
        tvStandList.add(binding.tvStandAll);
        // Appended in display order: position 0 is all contacts, position 1 is marks.
        tvStandList.add(binding.tvStandMark);

        // The pager fragments are attached to this fragment's child manager.
        HomeAdapter homeAdapter = new HomeAdapter(getChildFragmentManager());

        // The pager is looked up by id rather than through the binding and is kept in a field so
        // that the visibility callbacks can reach its adapter.
        mViewPager = mContentView.findViewById(R.id.vp);
        mViewPager.setAdapter(homeAdapter);

        // Registering this fragment means a swipe also reaches setCurrentItem through
        // onPageSelected and updates the label styles.
        mViewPager.addOnPageChangeListener(this);

        for (View v : tvStandList) {
            v.setOnClickListener(mTabClickListener);
        }

        // Select the first tab
        setCurrentItem(0);
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // mSelectedTabIndex starts at -1; if no tab has been selected yet, tab 0 is chosen before
        // a child is resumed.
        if (mSelectedTabIndex < 0) {
            mSelectedTabIndex = 0;
            setCurrentItem(0);
        }
        // 再次可见的时候，恢复当前的子fragment
        if (mViewPager.getAdapter() instanceof HomeAdapter) {
            ((HomeAdapter) mViewPager.getAdapter()).resumeFragment(mSelectedTabIndex);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Uses the same index as onVisible, so the child paused here is the one resumed when this
        // fragment shows again.
        if (mViewPager.getAdapter() instanceof HomeAdapter) {
            // 当前fragment不可见之后，暂停当前的子fragment
            ((HomeAdapter) mViewPager.getAdapter()).pauseFragment(mSelectedTabIndex);
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page's fragment reaches the
     * resumed state and the others stay at started.
     */
    private static class HomeAdapter extends FragmentPagerAdapter {
        /**
         * Filled in the order getItem is called; resumeFragment and pauseFragment index it by tab
         * position, which only lines up when the pages are created in position order.
         */
        private final List<BaseFragment> fragmentList = new ArrayList<>();   //记录创建的fragment

        public HomeAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // position indexes FragmentItemsEnum.values(), which is why the two sizes must match.
            Class<? extends BaseFragment> fragmentClz = FragmentItemsEnum.values()[position].getFragmentClass();

            // 通过反射创建页面对应的Fragment，失败时退回到ProjectStandContactMainFragment
            try {
                // newInstance needs a public no-argument constructor; on any exception a new
                // ProjectStandContactMainFragment is returned instead, and it is not recorded in
                // fragmentList.
                BaseFragment fragment = fragmentClz.newInstance();
                if (!fragmentList.contains(fragment)) fragmentList.add(fragment);
                return fragment;
            } catch (Exception e) {
                e.printStackTrace();
                return new ProjectStandContactMainFragment();
            }
        }

        @Override
        public int getCount() {
            return FragmentItemsEnum.values().length;
        }

        public void resumeFragment(int position) {
            if (position < fragmentList.size()) {
                // The lifecycle methods are called directly, not through a FragmentManager, so
                // only the code inside the child's onResume and onPause runs.
                fragmentList.get(position).onResume();
            }
        }

        public void pauseFragment(int position) {
            if (position < fragmentList.size()) {
                fragmentList.get(position).onPause();
            }
        }
    }

    private void setCurrentItem(int index) {
        // This early return ends the loop pager.setCurrentItem → onPageSelected → setCurrentItem,
        // because the second call sees the same index.
        if (mSelectedTabIndex == index) {
            return;
        }
        mSelectedTabIndex = index;

        // 会自动处理viewPager内部的fragment的显示/隐藏状态
        mViewPager.setCurrentItem(index);
        resetTabSelectedState();
    }

    private ViewPager mViewPager;
    /**
     * -1 means nothing is selected yet, so the first setCurrentItem(0) is not cut short by the
     * equality check.
     */
    private int mSelectedTabIndex = -1;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int index) {
        setCurrentItem(index);
    }

    /**
     * The selected label gets the selected text appearance, and every other label gets the normal
     * one.
     */
    private void resetTabSelectedState() {
        for (int i = 0, size = tvStandList.size(); i < size; i++) {
            TextView textView = tvStandList.get(i);
            if (i == mSelectedTabIndex) {
                textView.setTextAppearance(getContext(), R.style.TabTitleSelectedAppearance);
            } else {
                textView.setTextAppearance(getContext(), R.style.TabTitleNormalAppearance);
            }
        }
    }

    private final View.OnClickListener mTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Repeated taps that fall inside the debounce window are dropped before any tab is
            // switched.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            for (int i = 0, size = tvStandList.size(); i < size; i++) {
                if (v == tvStandList.get(i)) {
                    setCurrentItem(i);
                    break;
                }
            }
        }
    };

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only the very first transition returns null and so runs without animation; later ones
        // slide in from the left and out to the left.
        if (firstAnimation) {
            firstAnimation = false;
            return null;
        }

        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.from_left);
        } else {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.out_left);
        }
    }

}
