/*
 * Hosts the collection lists in a ViewPager2 with a sliding tab bar, with one page per
 * MCFragmentEnum constant in declaration order. Each page's fragment stores its item total in its
 * enum constant and posts to the activity-scoped MCExtraViewModel. The activity observes that
 * signal and refreshes the tab bar, so the titles show the latest totals.
 */
package com.example.yunjj.app_business.ui.activity.mycllection;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.ActivityMycollectionTabBinding;
import com.example.yunjj.app_business.ui.activity.mycllection.enums.MCFragmentEnum;
import com.example.yunjj.app_business.ui.activity.mycllection.fragment.MCPhFragment;
import com.example.yunjj.app_business.ui.activity.mycllection.vm.MCExtraViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.solvitor.commonlib.base.BaseFragment;

public class MyCollectionTabActivity extends DefActivity {

    /**
     * A null context is ignored and nothing is started.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, MyCollectionTabActivity.class));
    }

    private ActivityMycollectionTabBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityMycollectionTabBinding.inflate(getLayoutInflater());
    }

    /**
     * Shared with every page fragment through the activity scope; this shared instance is how
     * their totals reach the tab bar.
     */
    private MCExtraViewModel MCExtraViewModel;

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        MCExtraViewModel = getActivityScopeViewModel(MCExtraViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();

        initTabLayoutAndViewPager2();

        initObserver();
    }

    private void initTabLayoutAndViewPager2() {
        MyAdapter adapter = new MyAdapter(getActivity());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(true);
        // The limit equals the page count, so every tab's fragment is created and kept alive. Each
        // one then loads its page and fills in its total without the user visiting it.
        binding.viewPager.setOffscreenPageLimit(adapter.getItemCount());

        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setSnapOnTabClick(true);
    }

    private static final class MyAdapter extends SlidingTabLayout2.SlidingAdapter {

        public MyAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position maps to the enum's declaration order; the title includes that
            // constant's current number.
            return MCFragmentEnum.values()[position].getTabName();
        }

        @Override
        public Fragment createFragment(int position) {
            Class<? extends BaseFragment> fragmentClass = MCFragmentEnum.values()[position].getFragmentClass();

            try {
                // Creates the page reflectively from the enum's class, so the class needs a public
                // no-argument constructor.
                BaseFragment fragment = fragmentClass.newInstance();
                return fragment;
            } catch (Exception e) {
                e.printStackTrace();
                // If creation fails, a project-house page is used instead so the pager still gets
                // a fragment.
                return new MCPhFragment();
            }
        }

        @Override
        public int getItemCount() {
            return MCFragmentEnum.values().length;
        }
    }

    private void configTabLayout() {
        // Makes the tab bar re-read getPageTitle, which picks up each constant's updated number.
        binding.tabLayout.notifyDataSetChanged();
    }

    private void initObserver() {
        MCExtraViewModel.totalChangedData.observe(this, integer -> {
            // The value itself is only a change signal; a null value is ignored.
            if (integer == null) {
                return;
            }
            configTabLayout();
        });
    }

}
