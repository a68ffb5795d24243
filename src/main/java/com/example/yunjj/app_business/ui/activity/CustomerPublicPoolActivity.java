/*
 * Shows the public customer pool as two tabs in a ViewPager2, with labels, fragments and a title
 * action that depend on whether the logged-in broker is an owner. Owners see pooled and discarded
 * customers and can add a customer from the title bar. Other brokers see two agent status lists.
 * Swipes and tab clicks both update tabPosition and call selectTab, which moves the indicator,
 * switches the page and restyles the labels. For owners, returning from any launched activity
 * refreshes the first tab's fragment.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.app_business.databinding.ActivityCustomerPublicPoolBinding;
import com.example.yunjj.app_business.ui.fragment.CustomerManageAgentStatusFragment;
import com.example.yunjj.app_business.ui.fragment.CustomerPublicPoolFragment;
import com.example.yunjj.business.base.DefActivity;
import com.calmeto.debounce.DebouncedHelper;

public class CustomerPublicPoolActivity extends DefActivity {
    /**
     * Request code for the owner's manual customer entry; onActivityResult does not check it.
     */
    private static final int REQ_CODE = 1300;
    private ActivityCustomerPublicPoolBinding binding;

    private int tabPosition = 0;
    private boolean isOwner;
    /**
     * Holds the owner's first-tab fragment so it can be refreshed; it is only assigned when the
     * adapter creates position 0.
     */
    private CustomerPublicPoolFragment newInstance;

    /**
     * 公客管理
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, CustomerPublicPoolActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCustomerPublicPoolBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // The role is read once here, so the labels, title action and fragments below all follow
        // the same value.
        isOwner = AppUserUtil.getInstance().getBrokerUserInfo().isOwner();
        if (isOwner) {
            binding.titleView.setRightText("录入公客");
            binding.titleView.getTopTitleRightText().setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                CustomerNeedsActivity.startWithManualAdd(REQ_CODE, this, true);
            });
            binding.tab1.setText("公池客户");
            binding.tab2.setText("废弃客户");
        } else {
            binding.titleView.setRightText("");
            binding.tab1.setText("可申领的");
            binding.tab2.setText("我申领的");
        }
        setListener();
        initViewPager();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes on every result, whatever the request or result code, as long as the user is
        // an owner and the first fragment has been created.
        if (isOwner && newInstance != null) {//店长录入公客后刷新数据
            newInstance.refData();
        }
    }

    private void initViewPager() {
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swipes go through the same tabPosition and selectTab path as tab clicks, so the
                // indicator and label styles follow the pager.
                tabPosition = position;
                selectTab();
            }
        });
        // With a limit of 2 and only two pages, both fragments stay alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (isOwner) {
                    if (position == 0) {
                        newInstance = CustomerPublicPoolFragment.newInstance();
                        return newInstance;
                    } else {
                        // The true argument selects the second owner list, labelled as discarded
                        // customers.
                        return CustomerPublicPoolFragment.newInstance(true);
                    }
                } else {
                    if (position == 0) {
                        //经纪端 公池客户待申领
                        return CustomerManageAgentStatusFragment.newInstance(2);
                    } else {
                        //经纪端 公池客户已申领
                        return CustomerManageAgentStatusFragment.newInstance(4);
                    }
                }

            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
    }

    private void setListener() {
        binding.tab1.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Clicking the tab that is already active does nothing, which avoids a redundant page
            // switch and restyle.
            if (tabPosition == 0) return;
            tabPosition = 0;
            selectTab();
        });
        binding.tab2.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (tabPosition == 1) return;
            tabPosition = 1;
            selectTab();
        });
    }

    public void selectTab() {
        ViewGroup.LayoutParams layoutParams = binding.vTabBottom.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            // Anchors the indicator's start, end and top to the active tab, so it sits centred
            // under that label.
            int viewId = (tabPosition == 0 ? binding.tab1 : binding.tab2).getId();
            params.startToStart = viewId;
            params.endToEnd = viewId;
            params.topToBottom = viewId;
            binding.vTabBottom.setLayoutParams(params);
        }
        binding.viewPager.setCurrentItem(tabPosition);
        binding.tab1.setTextColor(Color.parseColor(tabPosition == 0 ? "#000000" : "#666666"));
        binding.tab2.setTextColor(Color.parseColor(tabPosition == 0 ? "#666666" : "#000000"));
        // The active tab is shown at 18 and bold, and the inactive one at 14 and regular.
        binding.tab2.setTextSize(tabPosition == 0 ? 14 : 18);
        binding.tab1.setTextSize(tabPosition == 0 ? 18 : 14);
        binding.tab2.setTypeface(tabPosition == 0 ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        binding.tab1.setTypeface(tabPosition == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
