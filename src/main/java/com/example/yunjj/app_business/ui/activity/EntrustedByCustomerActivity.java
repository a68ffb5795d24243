/*
 * Shows a broker's customer entrust orders as a tabbed pager with one list page per status, where
 * the tab set depends on the broker's partnership type. The static start methods let the screen
 * open only after the real-name check passes and the broker has a non-empty head image, and they
 * pass either a tab index or a status code as an intent extra. beforeInitView reads both extras,
 * and initView builds the adapter from initTabs and gives each tab a custom title view. initView
 * then picks the first page: a nonzero status code wins over the index. Each page is a fragment
 * created for one status value.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityEntrustedByCustomerBinding;
import com.example.yunjj.app_business.ui.fragment.EntrustedByCustomerFragment;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ItemTabTitleBinding;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.google.android.material.tabs.TabLayout;
import com.solvitor.commonlib.util.AppToastUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * 客户委托
 * */
public class EntrustedByCustomerActivity extends DefActivity {

    /**
     * Status codes are plain ints, and the detail screen compares them with >=, so they must stay
     * ascending in workflow order.
     */
    public static class EntrustStatus {
        public static final int WAIT_HANDLE = 20;//待处理
        public static final int WAIT_CONTACT = 30;//待联系
        public static final int WAIT_IMPROVE = 50;//待完善
        public static final int FINISH_HANDLE = 60;//已处理
        public static final int INVALID = 70;//已失效
    }

    /**
     * 审核列表状态
     */
    public static final int[] ENTRUSTED_STATUS = {
            EntrustStatus.WAIT_HANDLE,
            EntrustStatus.WAIT_CONTACT,
            EntrustStatus.WAIT_IMPROVE,
            EntrustStatus.FINISH_HANDLE,
            EntrustStatus.INVALID,
    };

    /**
     * These titles pair with ENTRUSTED_STATUS by position in initTabs, so both arrays need the
     * same length and order. A longer title array would index past the status array.
     */
    private static final String[] TAB_STR = new String[]{"未处理", "待联系", "待完善", "已处理", "已失效"};

    /**
     * 渠道的审核列表状态
     */
    public static final int[] ENTRUSTED_STATUS_CHANNEL = {
            EntrustStatus.WAIT_IMPROVE,
            EntrustStatus.FINISH_HANDLE,
            EntrustStatus.INVALID,
    };

    /**
     * These titles pair by position with ENTRUSTED_STATUS_CHANNEL in the same way as TAB_STR does
     * with its status array.
     */
    private static final String[] TAB_STR_CHANNEL = new String[]{"待完善", "已处理", "已失效"};

    /**
     * When this extra holds a nonzero value, it overrides START_INDEX when initView picks the
     * first page.
     */
    private static final String KEY_ENTRUSTSTATUS = "key_entruststatus";

    /**
     * Opens on the first tab.
     */
    public static void start(FragmentActivity activity) {
        EntrustedByCustomerActivity.start(activity, 0);
    }


    /**
     * If the real-name check fails or the head image is empty, nothing is started and the only
     * feedback is the toast or the dialog. initView resets an out-of-range startIndex to 0.
     */
    public static void start(FragmentActivity activity, int startIndex) {
        if (CheckRealNameDialog.check(activity)) {
            String headImage = AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage();
            //判断是否上传头像
            if (TextUtils.isEmpty(headImage)) {
                AppToastUtil.toast("需要上传头像并且头像通过审核");
                return;
            }
            Intent intent = new Intent(activity, EntrustedByCustomerActivity.class);
            intent.putExtra(START_INDEX, startIndex);
            activity.startActivity(intent);
        }
    }

    /**
     * If the status is not in the broker's tab set, switchFragment finds no match and requests no
     * page change. For example, a channel partner has no tab for 20.
     */
    public static void startToStatus(FragmentActivity activity, int entrustStatus) {
        if (CheckRealNameDialog.check(activity)) {
            String headImage = AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage();
            //判断是否上传头像
            if (TextUtils.isEmpty(headImage)) {
                AppToastUtil.toast("需要上传头像并且头像通过审核");
                return;
            }
            Intent intent = new Intent(activity, EntrustedByCustomerActivity.class);
            intent.putExtra(KEY_ENTRUSTSTATUS, entrustStatus);
            activity.startActivity(intent);
        }
    }

    private ActivityEntrustedByCustomerBinding binding;

    private static final String START_INDEX = "START_INDEX";
    /**
     * Defaults to 0 when the extra is absent.
     */
    private int startIndex;

    /**
     * No status code equals 0, so 0 here means no status was requested.
     */
    private int entrustStatus;

    private FragmentTabAdapter fragmentTabAdapter;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityEntrustedByCustomerBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        startIndex = getIntent().getIntExtra(START_INDEX, 0);
        entrustStatus = getIntent().getIntExtra(KEY_ENTRUSTSTATUS, 0);
    }

    /**
     * Builds the (title, status) pairs in tab order. Partnership type 1 gets three pairs,
     * ("待完善",50), ("已处理",60) and ("已失效",70); every other type gets all five statuses starting at
     * ("未处理",20).
     */
    private List<Pair<String, Integer>> initTabs() {
        List<Pair<String, Integer>> list = new ArrayList<>();
        //渠道合伙人
        if (AppUserUtil.getInstance().getBrokerUserInfo().getPartnershipType() == 1) {
            int index = 0;
            for (String tab : TAB_STR_CHANNEL) {
                list.add(Pair.create(tab, ENTRUSTED_STATUS_CHANNEL[index++]));
            }
        } else {
            int index = 0;
            for (String tab : TAB_STR) {
                list.add(Pair.create(tab, ENTRUSTED_STATUS[index++]));
            }
        }
        return list;
    }

    @Override
    public void initView() {
        fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), initTabs());
        binding.viewPager.setAdapter(fragmentTabAdapter);
        // setupWithViewPager creates one tab per adapter page, titled from getPageTitle, and the
        // loop below replaces the look of these tabs.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Clamps against the real page count. For example, index 4 becomes 0 for a channel
        // partner, who has only 3 tabs.
        if (startIndex < 0 || startIndex >= fragmentTabAdapter.getCount()) {
            startIndex = 0;
        }

        // Only the startIndex tab gets the selected styling here. The other tabs keep whatever
        // visibility the item layout declares.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab == null) continue;
            ItemTabTitleBinding tabBinding = ItemTabTitleBinding.inflate(getLayoutInflater());
            tabBinding.tvItemTabSelect.setText(fragmentTabAdapter.getPageTitle(i));
            tabBinding.tvItemTabUnSelect.setText(fragmentTabAdapter.getPageTitle(i));
            tab.setCustomView(tabBinding.getRoot());
            if (i == startIndex) {
                tabBinding.tvItemTabSelect.setVisibility(View.VISIBLE);
                tabBinding.vItemTabSelect.setVisibility(View.VISIBLE);
                tabBinding.tvItemTabUnSelect.setVisibility(View.GONE);
            }
        }

        // The custom views do not restyle themselves, so this listener swaps the selected and
        // unselected views. It is registered before the page switch below, so that switch restyles
        // both the old tab and the new one.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    view.findViewById(R.id.tv_item_tab_select).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.v_item_tab_select).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tv_item_tab_un_select).setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    view.findViewById(R.id.tv_item_tab_select).setVisibility(View.GONE);
                    view.findViewById(R.id.v_item_tab_select).setVisibility(View.GONE);
                    view.findViewById(R.id.tv_item_tab_un_select).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // If the requested status moves the pager away from tab 0, the listener clears the
        // selected styling that the loop gave tab 0.
        if (entrustStatus != 0) {
            switchFragment(entrustStatus);
        } else {
            binding.viewPager.setCurrentItem(startIndex);
        }
    }

    /**
     * Does a linear search for the first tab whose status equals the argument and moves to it with
     * smooth scrolling. The Integer is unboxed, so values are compared, not references. If nothing
     * matches, the current page is left unchanged.
     */
    public void switchFragment(int entrustStatus) {
        for (int i = 0; i < fragmentTabAdapter.getCount(); i++) {
            Pair<String, Integer> itemData = fragmentTabAdapter.getItemData(i);
            if (itemData.second == entrustStatus) {
                binding.viewPager.setCurrentItem(i, true);
                return;
            }
        }
    }

    /**
     * Holds the tab pairs that the activity passes in. Titles and fragments come from the same
     * list, so the tab and the page at a position always match.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     */
    public static class FragmentTabAdapter extends FragmentPagerAdapter {
        private final List<Pair<String, Integer>> tabs;

        public FragmentTabAdapter(@NonNull FragmentManager fm, List<Pair<String, Integer>> tabs) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.tabs = tabs;
        }

        /**
         * Throws IndexOutOfBoundsException for a position outside 0..getCount()-1.
         */
        public Pair<String, Integer> getItemData(int position) {
            return tabs.get(position);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it has no fragment for the position, so
            // each page's status is fixed when the page is created.
            return EntrustedByCustomerFragment.create(tabs.get(position).second);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).first;
        }
    }
}
