/*
 * Two-tab screen that pages between an uninvited and an invited evaluation fragment. initView
 * gives the ViewPager a FragmentPagerAdapter and links the TabLayout to it, so tab labels come
 * from getPageTitle. setTabStatus swaps each tab's text style between a selected and an unselected
 * style whenever selection changes.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityInvitationEvaluationBinding;
import com.example.yunjj.app_business.ui.fragment.InvitationEvaluationInvitedFragment;
import com.example.yunjj.app_business.ui.fragment.InvitationEvaluationUninvitedFragment;
import com.example.yunjj.business.base.DefActivity;
import com.google.android.material.tabs.TabLayout;

public class InvitationEvaluationActivity extends DefActivity {

    private ActivityInvitationEvaluationBinding binding;

    /**
     * Order must match getItem: index 0 is the uninvited page and index 1 the invited page; the
     * array length sets the page count.
     */
    private static final String[] TAB_TITLES = {"未邀约", "已邀约"};

    public static void start(Context context) {
        Intent intent = new Intent(context, InvitationEvaluationActivity.class);
        context.startActivity(intent);
    }


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityInvitationEvaluationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(fragmentTabAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The listener below is added after setup, so it does not report the tab that is already
        // selected; tab 0 is styled here directly.
        setTabStatus(binding.tabLayout, binding.tabLayout.getTabAt(0), true);


        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStatus(binding.tabLayout, tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStatus(binding.tabLayout, tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setTabStatus(TabLayout tabLayout, TabLayout.Tab tab, boolean selected) {
        if (tab == null) {
            return;
        }

        // Walks the TabLayout's own view tree: child 0 holds the tab views, the tab's position
        // picks its view, and that view's child 1 is cast to the label TextView; the casts hold
        // only for that layout shape.
        LinearLayout linearLayout_root = (LinearLayout) tabLayout.getChildAt(0);
        LinearLayout linearLayout_item = (LinearLayout) linearLayout_root.getChildAt(tab.getPosition());
        TextView textView = (TextView) linearLayout_item.getChildAt(1);
        textView.setTextAppearance(getActivity(), selected ? R.style.tab_layout_invitation_evaluation_selected
                : R.style.tab_layout_invitation_evaluation_unselected);
    }


    private static class FragmentTabAdapter extends FragmentPagerAdapter {
        public FragmentTabAdapter(@NonNull FragmentManager fm) {
            // With this behavior only the page on screen reaches the resumed state; off-screen
            // fragments stop at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields the invited fragment; with two titles that is only
            // position 1.
            if (position == 0) {
                return new InvitationEvaluationUninvitedFragment();
            } else {
                return new InvitationEvaluationInvitedFragment();
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager reads these titles to label the tabs.
            return TAB_TITLES[position];
        }
    }
}
