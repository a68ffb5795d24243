/*
 * Hosts two pages in a ViewPager, with the orders to grab at 0 and the grabbed orders at 1, and a
 * custom tab bar that listeners keep in step with the pager in both directions. startNewTask
 * passes a push message type: the grabbed-orders type opens page 1 and any other value opens page
 * 0. On start, the activity also requests the grab-order count. It copies the countdown and the
 * two terms from that result into the activity-scoped PurchaseOrderViewModel.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.model.GrabOrderCountBean;

import com.example.yunjj.app_business.databinding.ActivityPurchaseOrderBinding;
import com.example.yunjj.app_business.ui.fragment.HavePurchaseOrderFragment;
import com.example.yunjj.app_business.ui.fragment.PurchaseOrderFragment;
import com.example.yunjj.app_business.viewModel.PurchaseOrderViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.enums.PushMsgTypeEnum;
import com.example.yunjj.business.widget.tablayout.listener.CustomTabEntity;
import com.example.yunjj.business.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 抢单获客：可抢的采购单与已抢的采购单两页
 */
public class PurchaseOrderActivity extends DefActivity {

    /**
     * Extra key holding the push message type. When the extra is absent, the value is 0, which
     * opens the first page unless 0 equals the grabbed-orders type.
     */
    private static final String KEY_ORDER_TYPE = "key_order_type";

    private ActivityPurchaseOrderBinding binding;

    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, PurchaseOrderActivity.class));
    }

    /**
     * @param orderType the push message type that leads here; the grabbed orders' type opens
     *                  their page
     */
    public static void startNewTask(FragmentActivity activity, int orderType) {
        Intent intent = new Intent(activity, PurchaseOrderActivity.class);
        intent.putExtra(KEY_ORDER_TYPE, orderType);
        // FLAG_ACTIVITY_NEW_TASK lets the activity be started into its own task rather than only
        // onto the caller's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityPurchaseOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        binding.topTitleView.setTextTitle("抢单获客");

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED.
        // getItem makes a new fragment each time it is called; the adapter calls it for a position
        // that has no fragment yet.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields the grabbed-orders page, and getCount limits
                // positions to 0 and 1.
                return position == 0 ? PurchaseOrderFragment.newInstance() : HavePurchaseOrderFragment.newInstance();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });

        // The tab order must match the pager: 0 is the orders to grab, 1 the grabbed ones.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("抢单"));
        tabEntities.add(new TabEntity("已抢单"));
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps drive the pager here; the page listener below drives the tab bar in the
                // other direction.
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes update the tab bar, and together with onTabSelect this keeps both on the
                // same index.
                binding.tabLayout.setCurrentTab(position);
            }
        });

        int orderType = getIntent().getIntExtra(KEY_ORDER_TYPE, 0);
        // For example, an orderType equal to HAVE_PURCHASE_ORDER.msgType gives tab 1; anything
        // else, including the default 0, gives tab 0.
        int tab = orderType == PushMsgTypeEnum.HAVE_PURCHASE_ORDER.msgType ? 1 : 0;
        // Both are set directly rather than relying on the page listener to carry the initial page
        // over to the tab bar.
        binding.viewPager.setCurrentItem(tab);
        binding.tabLayout.setCurrentTab(tab);

        // Runs after the pager and tabs are set up.
        initGrabOrderCount();
    }

    /**
     * The grab dialog's countdown and terms are kept on the shared view model, where the order
     * list reads them after a seize.
     */
    private void initGrabOrderCount() {
        PurchaseOrderViewModel orderViewModel = getActivityScopeViewModel(PurchaseOrderViewModel.class);
        // The observer is registered before getGrabOrderCount is called. A failed result, or one
        // without data, leaves the view model's values unchanged.
        orderViewModel.purchaseOrderRequest.getGrabOrderCountLiveData().observe(this, result -> {
            if (result == null || !result.isSuccess() || result.getData() == null) {
                return;
            }
            GrabOrderCountBean bean = result.getData();
            // popoverSecond becomes the countdown; the two terms are copied unchanged.
            orderViewModel.countDown = bean.popoverSecond;
            orderViewModel.channelTerm = bean.channelTerm;
            orderViewModel.wyTerm = bean.wyTerm;
        });
        orderViewModel.purchaseOrderRequest.getGrabOrderCount();
    }

    /**
     * Tab bar entry that carries only a title.
     */
    public static class TabEntity implements CustomTabEntity {

        private final String title;

        public TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }
    }
}
