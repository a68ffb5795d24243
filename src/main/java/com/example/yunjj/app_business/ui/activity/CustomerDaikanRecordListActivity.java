/*
 * Shows a customer's 带看 and 约看 records on two swipeable tab pages, and opens on the page the
 * caller asks for. initView needs a nonzero customer id and closes the screen without one. The
 * pager adapter builds one record-list fragment per page, giving each page a type code and the
 * customer id.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.ActivityCustomerDaikanRecordListBinding;
import com.example.yunjj.app_business.ui.fragment.CustomerDaikanRecordListFragment;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.ViewPage2FixUtils;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;

/**
 * Description: 带看记录列表
 */
public class CustomerDaikanRecordListActivity extends DefActivity {


    private static final String KEY_CUSTOMER_ID = "key_customer_id";
    private static final String KEY_IS_DAIKAN = "KEY_IS_DAIKAN";

    public static void start(Context context, int customerId, boolean isDaikan) {
        Intent intent = new Intent(context, CustomerDaikanRecordListActivity.class);
        intent.putExtra(KEY_CUSTOMER_ID, customerId);
        intent.putExtra(KEY_IS_DAIKAN, isDaikan);
        context.startActivity(intent);
    }


    private ActivityCustomerDaikanRecordListBinding binding;

    private int customerId;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCustomerDaikanRecordListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // A missing extra reads as 0, which is treated as having no customer, and the screen
        // closes before any views are set up.
        customerId = getIntent().getIntExtra(KEY_CUSTOMER_ID, 0);
        if (customerId == 0) {
            finish();
            return;
        }

        MyTabAdapter adapter = new MyTabAdapter(this, customerId);
        binding.viewPager.setAdapter(adapter);
        // The tab strip is bound after the adapter is set, so it can read the page count and the
        // titles from the adapter.
        binding.tabLayout.setViewPager(binding.viewPager);

        ViewPage2FixUtils.fixSlider(binding.viewPager);

        boolean isDaikan = getIntent().getBooleanExtra(KEY_IS_DAIKAN, false);
        // true opens page 0 (带看), and false or a missing extra opens page 1 (约看).
        binding.viewPager.setCurrentItem(isDaikan ? 0 : 1);
    }

    public static final class MyTabAdapter extends SlidingTabLayout2.SlidingAdapter {

        private int customerId;

        public MyTabAdapter(FragmentActivity fragmentActivity, int customerId) {
            super(fragmentActivity);
            this.customerId = customerId;
        }

        @Override
        public Fragment createFragment(int position) {
            // 第一页为带看，第二页为约看
            int bizType;
            // Page 0 uses type code 3 and page 1 uses type code 2; the fragment receives this code
            // together with the customer id.
            if (position == 0) {
                bizType = 3;
            } else {
                bizType = 2;
            }
            return CustomerDaikanRecordListFragment.newInstance(bizType, customerId);
        }

        @Override
        public int getItemCount() {
            // Fixed at two pages, matching the two titles in getPageTitle and the two type codes
            // in createFragment.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "带看" : "约看";
        }
    }
}
