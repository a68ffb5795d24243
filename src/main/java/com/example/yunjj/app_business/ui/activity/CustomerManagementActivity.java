/*
 * Hosts a two-page customer screen: a ViewPager2 with a visitor page and a public-guest page, a
 * follow-up reminder banner, shortcut icons that open other screens and, for owners, a dialog for
 * setting a receive limit. initView gets the view model, then wires listeners, the pager and the
 * LiveData observers in that order. The current page lives in tabPosition, which both tab clicks
 * and page swipes update before calling selectTab, so the underline, tab styles and pager stay in
 * step. Each onResume reloads the reminder list, and a successful rule edit is copied into the
 * config LiveData so the next dialog opens with the saved value.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentCrmIndexRemindListModel;

import com.example.yunjj.app_business.adapter.CustomerManagementAdapter;
import com.example.yunjj.app_business.databinding.ActivityCustomerManagementBinding;
import com.example.yunjj.app_business.dialog.CManageRuleSetDialog;
import com.example.yunjj.app_business.ui.fragment.CustomerManagePublicFragment;
import com.example.yunjj.app_business.ui.fragment.CustomerManageVisitorFragment;
import com.example.yunjj.app_business.viewModel.CustomerManagementViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.ViewPage2FixUtils;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class CustomerManagementActivity extends DefActivity {
    private ActivityCustomerManagementBinding binding;

    private CustomerManagementViewModel viewModel;

    /**
     * Replaced by a new instance on every rule-setting click and kept so the edit observer can
     * dismiss whichever dialog is open after a successful save.
     */
    private CManageRuleSetDialog cManageRuleSetDialog;
    /**
     * Set only when the pager creates page 1, so it stays null until that page exists; the edit
     * observer checks for null before asking it to refresh its receive count.
     */
    private CustomerManagePublicFragment customerManagePublicFragment;


    @Override
    public ViewBinding createViewBinding() {
        // Assigns the field as it returns, so this must run before initView, which reads binding
        // throughout.
        return binding = ActivityCustomerManagementBinding.inflate(getLayoutInflater());
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, CustomerManagementActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        // Must be assigned before the listener and observer setup below, since both dereference
        // viewModel.
        viewModel = getActivityScopeViewModel(CustomerManagementViewModel.class);

        // Owners get the fourth shortcut icon and the config load that the rule dialog depends on;
        // for non-owners the title's right text is blanked and no config is requested, so the
        // click handler finds no config and opens no dialog.
        boolean isOwner = AppUserUtil.getInstance().getBrokerUserInfo().isOwner();
        if (isOwner) {
            binding.gTopIcon4.setVisibility(View.VISIBLE);

            viewModel.getAgentCrmDeptConfig();
        } else {
            binding.titleView.setRightText("");
        }

        // Listeners come first, then the pager, then observers; each of these only reads fields
        // already set above.
        initListener();

        initViewPager();

        initObserve();
    }

    ///////////////////////////////////////////////////////////////////////////
    // viewPager
    ///////////////////////////////////////////////////////////////////////////

    private void initViewPager() {
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Swipes write tabPosition too, so the early-return checks in the tab click
                // handlers compare against the page actually shown.
                tabPosition = position;
                selectTab();
            }
        });
        // With only two pages, a limit of 2 keeps both fragments attached once they have been
        // created.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return CustomerManageVisitorFragment.newInstance();
                } else {
                    // Stores the public page for the edit observer; if the adapter creates this
                    // page again, the field is overwritten with the newest instance.
                    return customerManagePublicFragment = CustomerManagePublicFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                // Fixed at two pages whose indexes match tabPosition: 0 is the visitor page and 1
                // is the public-guest page.
                return 2;
            }
        });

        ViewPage2FixUtils.fixSlider(binding.viewPager);
    }

    ///////////////////////////////////////////////////////////////////////////
    // observe
    ///////////////////////////////////////////////////////////////////////////

    private void initObserve() {
        viewModel.agentCrmIndexRemindList.observe(this, result -> {
            handleDefaultLoad(result);
            // While a load is in progress the observer stops here, so the banner is only rebuilt
            // from a finished result.
            if (result.isLoad()) return;

            List<AgentCrmIndexRemindListModel> data = result.getData();
            // A null or empty list hides the whole follow box instead of showing an empty banner.
            if (data != null && data.size() > 0) {
                binding.followBox.setVisibility(View.VISIBLE);

                binding.bannerFollow.setStartPosition(1);
                binding.bannerFollow.setAdapter(new CustomerManagementAdapter(data));
                binding.bannerFollow.setOnBannerListener((data1, position) -> {
                    if (data1 instanceof AgentCrmIndexRemindListModel) {
                        AgentCrmIndexRemindListModel itemData = (AgentCrmIndexRemindListModel) data1;
                        // A positive visitorId opens the visitor form of the detail screen;
                        // otherwise the customer id is passed. Both launches use request code
                        // 1999.
                        if (itemData.visitorId > 0) {
                            CustomerInfoActivity.startForVisitorResult(CustomerManagementActivity.this, 1999, itemData.userId, itemData.visitorId);
                        } else {
                            CustomerInfoActivity.startResult(CustomerManagementActivity.this, 1999, itemData.userId, itemData.customerId);
                        }
                    }
                });
                // For example, three reminders show the indicator and allow swiping; a single
                // reminder hides the indicator and locks input, since there is nothing to page to.
                if (data.size() > 1) {
                    binding.vIndicator.setVisibility(View.VISIBLE);
                    binding.bannerFollow.setUserInputEnabled(true);
                    binding.bannerFollow.setIndicator(binding.vIndicator, false);
                } else {
                    binding.vIndicator.setVisibility(View.GONE);
                    binding.bannerFollow.setUserInputEnabled(false);
                }
                binding.bannerFollow.isAutoLoop(false);
            } else {
                binding.followBox.setVisibility(View.GONE);
            }
        });

        viewModel.getAgentCrmDeptConfig.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) return;

            if (result.isSuccess()) {

            }
        });

        viewModel.editAgentCrmDeptConfig.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) return;

            if (result.isSuccess()) {
                // The dialog field may still be null if no dialog has been opened yet, hence the
                // guard.
                if (cManageRuleSetDialog != null) cManageRuleSetDialog.dismiss();

                AppToastUtil.toast("设置成功");

                // Copying the edit result into the config LiveData makes the next dialog read its
                // defText from the saved limit, and it also re-runs the config observer.
                viewModel.getAgentCrmDeptConfig.setValue(result);

                if (customerManagePublicFragment != null) {
                    customerManagePublicFragment.notifyAgentReceiveCount();
                }
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // listener
    ///////////////////////////////////////////////////////////////////////////

    private void initListener() {
        //规则设置
        binding.titleView.getTopTitleRightText().setOnClickListener(v -> {
            // Rapid repeat taps are dropped here, so only one dialog is created per burst of
            // clicks.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            cManageRuleSetDialog = new CManageRuleSetDialog();

            // Both the LiveData value and its data must be present, or the click does nothing; the
            // dialog needs receiveLimit as its default text.
            if (viewModel.getAgentCrmDeptConfig.getValue() != null) {
                if (viewModel.getAgentCrmDeptConfig.getValue().getData() != null) {
                    cManageRuleSetDialog.defText = viewModel.getAgentCrmDeptConfig.getValue().getData().receiveLimit;

                    cManageRuleSetDialog.setClickListener(v1 -> {
                        // The dialog's binding can be null if its view has not been created; in
                        // that case the confirm click sends no request.
                        if (cManageRuleSetDialog.binding != null) {
                            // Passes the raw text of the input field straight to the edit request.
                            viewModel.editAgentCrmDeptConfig(cManageRuleSetDialog.binding.edNumber.getText().toString());
                        }
                    });

                    cManageRuleSetDialog.show(getSupportFragmentManager());
                }
            }
        });

        //访客
        binding.vTopIconClick1.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            VisitorActivity.start(this);
        });

        //通讯录
        binding.vTopIconClick2.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            MyContactsActivity.start(this);
        });

        binding.vTopIconClick3.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            CustomerPublicPoolActivity.start(this);
        });

        //数据明细
        binding.vTopIconClick4.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // Owners land on the customer tab of the data center, everyone else on the management
            // tab.
            boolean isOwner = AppUserUtil.getInstance().getBrokerUserInfo().isOwner();
            DataCenterActivity.startDefaultTab(
                    this,
                    isOwner,
                    isOwner ? DataCenterActivity.FragmentAttr.customer : DataCenterActivity.FragmentAttr.management);
        });

        //访客公客tab
        binding.tabVisitor.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // Tapping the tab that is already active returns early, so selectTab is not run again
            // for the same page.
            if (tabPosition == 0) return;
            tabPosition = 0;
            selectTab();
        });
        binding.tabPublicGuest.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            if (tabPosition == 1) return;
            tabPosition = 1;
            selectTab();
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // method
    ///////////////////////////////////////////////////////////////////////////

    private int tabPosition = 0;

    /**
     * Applies tabPosition to the underline position, the pager page and both tab styles; it is
     * public and relies on tabPosition being set to 0 or 1 first.
     */
    public void selectTab() {
        ViewGroup.LayoutParams layoutParams = binding.vTabBottom.getLayoutParams();
        // The underline is only moved when its layout params are ConstraintLayout params;
        // otherwise only the pager and tab styles change.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;

            // Pins the underline's start, end and top to the chosen tab, which centres it below
            // that tab when it is narrower than the tab.
            int id = tabPosition == 0 ? binding.tabVisitor.getId() : binding.tabPublicGuest.getId();
            params.startToStart = id;
            params.endToEnd = id;
            params.topToBottom = id;
            binding.vTabBottom.setLayoutParams(params);
        }

        // Keeps the pager in step when the change came from a tab click rather than a swipe.
        binding.viewPager.setCurrentItem(tabPosition);

        // The active tab is drawn black at size 18 in bold, the inactive one grey at size 14 in
        // the default typeface.
        binding.tabVisitor.setTextColor(Color.parseColor(tabPosition == 0 ? "#000000" : "#666666"));
        binding.tabPublicGuest.setTextColor(Color.parseColor(tabPosition == 0 ? "#666666" : "#000000"));

        binding.tabPublicGuest.setTextSize(tabPosition == 0 ? 14 : 18);
        binding.tabVisitor.setTextSize(tabPosition == 0 ? 18 : 14);

        binding.tabPublicGuest.setTypeface(tabPosition == 0 ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        binding.tabVisitor.setTypeface(tabPosition == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first display after initView and again on every return, for example from a
        // detail screen opened from the banner, so the reminder list is fetched fresh each time.
        viewModel.agentCrmIndexRemindList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
