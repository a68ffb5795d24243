/*
 * Shows one cloud-number customer's detail screen. It has a header filled from user data the view
 * model loads, buttons for chat, profile, calling and adding a follow-up record, and a two-page
 * pager of follow-up records and call recordings. initView puts the customer id from the launching
 * intent into the activity-scope view model, links the tab strip and pager, and attaches observers
 * for the user-data and add-record results before it requests user data. A successful add sets the
 * view model's refreshFollowUpRecord flag to true for other observers of that shared view model.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.model.CloudNumberDetailUserModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityCloudNumberDetail2Binding;
import com.example.yunjj.app_business.ui.fragment.CloudAudioRecordFragment;
import com.example.yunjj.app_business.ui.fragment.FollowUpRecordFragment;
import com.example.yunjj.app_business.viewModel.CloudNumberDetail2ViewModel;
import com.example.yunjj.app_business.widget.CloundNumberAddFollowUpRecordDialog;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.widget.tablayout.listener.CustomTabEntity;
import com.example.yunjj.business.widget.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

/**
 * @Description:    云号 跟进页面详情，跟进记录 通话录音
 */
public class CloudNumberDetail2Activity extends DefActivity implements View.OnClickListener {
    private ActivityCloudNumberDetail2Binding binding;
    private CloudNumberDetail2ViewModel viewModel;
    /**
     * Intent extra key: start writes the customer id under it and initView reads it back.
     */
    public static final String KEY_CUSTOMER_ID = "key_customer_id";

    @Override
    public ViewBinding createViewBinding() {
        // Kept in a field because initView, refreshUserData and the listeners all reach views
        // through it.
        binding = ActivityCloudNumberDetail2Binding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Opens the screen for a result under requestCode; a null customerId makes initView finish the
     * screen at once.
     */
    public static void start(int requestCode, Activity activity, String customerId) {
        Intent intent = new Intent(activity, CloudNumberDetail2Activity.class);
        intent.putExtra(KEY_CUSTOMER_ID, customerId);
        activity.startActivityForResult(intent, requestCode);
    }

    private CloudPageAdapter cloudPageAdapter;

    @Override
    public void initView() {
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.broker_status_bar);
        StatusBarUtil.setDarkMode(this);
        //绑定viewModel
        viewModel = getActivityScopeViewModel(CloudNumberDetail2ViewModel.class);
        // A missing extra leaves customerId null, so the screen closes and returns before any
        // listener, adapter or request is set up.
        viewModel.customerId = getIntent().getStringExtra(KEY_CUSTOMER_ID);
        if (viewModel.customerId == null) {
            finish();
            return;
        }

        binding.ivBack.setOnClickListener(this);
        binding.llCndChat.setOnClickListener(this);
        binding.llCndHead.setOnClickListener(this);
        binding.llCndCallUser.setOnClickListener(this);
        binding.llCndAddFollowUpRecord.setOnClickListener(this);
        // Both pages get the same customer id through the adapter.
        cloudPageAdapter = new CloudPageAdapter(getSupportFragmentManager(), viewModel.customerId);
        binding.viewPager.setAdapter(cloudPageAdapter);

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // Tab order has to match the adapter's positions, 0 for follow-up records and 1 for call
        // recordings, or a tab would open the wrong page.
        tabEntities.add(new PurchaseOrderActivity.TabEntity("跟进记录"));
        tabEntities.add(new PurchaseOrderActivity.TabEntity("通话录音"));
        binding.tabLayout.setTabData(tabEntities);

        // Tapping a tab moves the pager, and the page listener below moves the tab back in step
        // when the user swipes.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }
        });

        // Every result goes to handleDefaultLoad before the success check; only a successful
        // result reaches refreshUserData.
        viewModel.getUserData.observe(this, result -> {
            handleDefaultLoad(result);
            if (!result.isSuccess()) {
                return;
            }
            CloudNumberDetail2Activity.this.refreshUserData(result.getData());
        });
        // After a follow-up record is added, the flag is set on the shared view model instead of
        // reloading anything here.
        viewModel.addFollowUpRecord.observe(this, result -> {
            handleDefaultLoad(result);
            if (!result.isSuccess()) {
                return;
            }
            viewModel.refreshFollowUpRecord.setValue(true);
        });
        // Issued only after both observers are attached.
        viewModel.getUserData();
    }

    /**
     * A null model returns and leaves the header as it was. The name shows the real name, or the
     * nickname when the real name is empty. Type 2 takes the house type from struct and type 3
     * from structName; any other type keeps houseType null and area at -1, so both rows read 暂无数据.
     * For example, type 3 with area 89 shows "89㎡". A null projectInfo leaves the project, type
     * and area rows untouched, while phone and source are always set.
     */
    public void refreshUserData(CloudNumberDetailUserModel userModel) {
        if (userModel == null) {
            return;
        }
        AppImageUtil.loadHeadRadio(binding.ivCndHead, userModel.getAvatarUrl());
        binding.mtvCndUserName.setText(TextUtils.isEmpty(userModel.getRealName()) ? userModel.getNickName() : userModel.getRealName());
        CloudNumberDetailUserModel.ProjectInfo projectInfo = userModel.getProjectInfo();
        if (projectInfo != null) {
            binding.tvilCndProjectName.setRightText(projectInfo.projectName);
            int area = -1;
            String houseType = null;
            if (userModel.getType() == 2) {
                houseType = projectInfo.struct;
                area = projectInfo.area;
            } else if (userModel.getType() == 3) {
                houseType = projectInfo.structName;
                area = projectInfo.area;
            }
            if (TextUtils.isEmpty(houseType)) {
                houseType = "暂无数据";
            }
            binding.tvilCndHouseType.setRightText(houseType);
            // -1 marks no area, so a real area of 0 still shows as "0㎡".
            binding.tvilCndHouseArea.setRightText(area != -1 ? "" + area + "㎡" : "暂无数据");
        }
        binding.tvilCndPhone.setRightText(userModel.getPhone());
        binding.tvilCndCustomerSouce.setRightText(userModel.getSourceStr());
    }

    @Override
    public void onClick(View view) {
        // Taps that the debounce helper rejects are dropped before any branch runs.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.ll_cnd_chat) {
            ChatActivity.start(this, viewModel.customerId);
        } else if (view.getId() == R.id.ll_cnd_head) {
            CustomerInfoActivity.start(this, viewModel.customerId);
        } else if (view.getId() == R.id.ll_cnd_call_user) {
            // Passes the customer id to the call helper.
            AppCallPhoneHelper.call(this, viewModel.customerId);
        } else if (view.getId() == R.id.ll_cnd_add_follow_up_record) {
            // A new dialog is built on each tap. Empty input shows a toast and sends nothing;
            // otherwise the text goes to the view model, and its result comes back through the
            // addFollowUpRecord observer in initView.
            CloundNumberAddFollowUpRecordDialog addFollowUpRecordDialog = new CloundNumberAddFollowUpRecordDialog();
            addFollowUpRecordDialog.setiAddFollowUpRecord(content -> {
                if (TextUtils.isEmpty(content)) {
                    AppToastUtil.toast("请输入跟进记录");
                    return;
                }
                viewModel.addFollowUpRecord(content);
            });
            addFollowUpRecordDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Static, so it keeps no reference to the activity, only its own customer id.
     */
    private static class CloudPageAdapter extends FragmentPagerAdapter {
        private String customerId;

        public CloudPageAdapter(@NonNull FragmentManager fm, String customerId) {
            // Only the page on screen is resumed; the other page stays attached but is not
            // resumed.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.customerId = customerId;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // getCount is 2, so any position other than 0 is the call-recordings page.
            if (position == 0) {
                fragment = FollowUpRecordFragment.newInstance(customerId);
            } else {
                fragment = CloudAudioRecordFragment.newInstance(customerId);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Same titles as the tab entities built in initView.
            String title;
            if (position == 0) {
                title = "跟进记录";
            } else {
                title = "通话录音";
            }
            return title;
        }
    }
}
