/*
 * Shows the user's own audits as five tabs, one ShMyAuditChildFragment per entry of VERIFY_STATUS,
 * titled from the parallel VERIFY_TITLES array. The toolbar filter opens a single-choice popup
 * whose options and current selection depend on the visible tab's status code. Each tab's chosen
 * filter is stored as a Pair of popup index and option value in its own LiveData on
 * ShMyAuditViewModel, so the tabs keep separate filters. The current ViewPager2 item indexes
 * VERIFY_STATUS to decide which option list and which LiveData are used.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShMyauditBinding;
import com.example.yunjj.app_business.ui.fragment.second_hand.ShMyAuditChildFragment;
import com.example.yunjj.app_business.view.SingleSelectedPopup;
import com.example.yunjj.app_business.viewModel.second_hand.ShMyAuditViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.ViewPage2FixUtils;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

// 二手房-房源审核-我的审核
public class ShMyAuditActivity extends DefActivity implements View.OnClickListener {

    /**
     * Tab order and status codes; VERIFY_TITLES must keep the same length and order, since both
     * arrays are indexed by the same page position.
     */
    private static final int[] VERIFY_STATUS = new int[]{1, 2, 3, 4, 5};
    private static final String[] VERIFY_TITLES = new String[]{"房源业务", "房源录入", "房源编辑", "角色变更", "业主变更"};
    /**
     * Public type codes carrying the same values, 1 to 5, as VERIFY_STATUS.
     */
    public static final int TYPE_SELECT = 1;
    public static final int TYPE_ADD = 2;
    public static final int TYPE_EDIT = 3;
    public static final int TYPE_ROLE = 4;
    public static final int TYPE_EDIT_OWNER = 5;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShMyAuditActivity.class);
        activity.startActivity(intent);
    }

    //region initView&initData
    private ActivityShMyauditBinding binding;
    private ShMyAuditViewModel viewModel;

    private MyTabAdapter myTabAdapter;

    @Override
    public ViewBinding createViewBinding() {
        return (binding = ActivityShMyauditBinding.inflate(getLayoutInflater()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusHeightUtil.setMargin(this, binding.rlToolbar);
        // Obtained before any click can arrive, since the filter methods read and write its
        // LiveData.
        viewModel = getActivityScopeViewModel(ShMyAuditViewModel.class);

        binding.ivBack.setOnClickListener(this);
        binding.llFilter.setOnClickListener(this);

        initTabLayoutAndViewPager2();
    }

    /**
     * 初始化tab
     */
    private void initTabLayoutAndViewPager2() {
        myTabAdapter = new MyTabAdapter(this);
        binding.viewPager.setAdapter(myTabAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        ViewPage2FixUtils.fixSlider(binding.viewPager);
    }

    /**
     * Static, so it reaches only the static arrays; the page count equals VERIFY_STATUS.length,
     * which keeps getCurrentItem a valid index into both arrays.
     */
    public static final class MyTabAdapter extends SlidingTabLayout2.SlidingAdapter {

        public MyTabAdapter(FragmentActivity fa) {
            super(fa);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return ShMyAuditChildFragment.newInstance(VERIFY_STATUS[position]);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return VERIFY_TITLES[position];
        }

        @Override
        public int getItemCount() {
            return VERIFY_STATUS.length;
        }
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.llFilter) {
            // 打开筛选框
            SingleSelectedPopup popup = new SingleSelectedPopup(this, this.getSelectedList(), this.getSelectedPosition());
            popup.setOnSingleSelectedListener((basePopupWindow, pos, data) -> {
                basePopupWindow.dismiss();
                // The chosen index and option are written to the current tab's LiveData after the
                // popup is dismissed.
                setSelectedPosition(pos, data);
            });
            popup.showPopupWindow(binding.rlToolbar);
        }
    }

    /**
     * 下拉框获取当中的item
     */
    public List<Pair<String, Integer>> getSelectedList() {
        int position = binding.viewPager.getCurrentItem();
        int status = VERIFY_STATUS[position];

        // Status 1 uses pairs1, 2 and 3 share pairs2, 5 uses pairs3, and anything else, which here
        // is only 4, uses pairs4.
        if (status == 1) {
            return viewModel.pairs1;
        } else if (status == 2 || status == 3) {
            return viewModel.pairs2;
        } else if (status == 5) {
            return viewModel.pairs3;
        } else {
            return viewModel.pairs4;
        }
    }

    /**
     * 获取选中了下拉框当中的哪一项
     */
    public int getSelectedPosition() {
        int position = binding.viewPager.getCurrentItem();
        int status = VERIFY_STATUS[position];
        // -1 means nothing chosen yet; it is returned when the tab's LiveData holds no Pair or
        // holds one with a null index.
        int select = -1;

        if (status == 1) {
            Pair<Integer, Integer> pair = viewModel.selectedCheckStatusPosition.getValue();
            if (pair != null && pair.first != null) {
                select = pair.first;
            }
        } else if (status == 2) {
            Pair<Integer, Integer> pair = viewModel.addCheckStatusPosition.getValue();
            if (pair != null && pair.first != null) {
                select = pair.first;
            }
        } else if (status == 3) {
            Pair<Integer, Integer> pair = viewModel.editCheckStatusPosition.getValue();
            if (pair != null && pair.first != null) {
                select = pair.first;
            }
        } else if (status == 4) {
            Pair<Integer, Integer> pair = viewModel.roleCheckStatusPosition.getValue();
            if (pair != null && pair.first != null) {
                select = pair.first;
            }
        } else {
            // Any status not matched above, which here is only 5, reads the owner-change
            // selection.
            Pair<Integer, Integer> pair = viewModel.ownerCheckStatusPosition.getValue();
            if (pair != null && pair.first != null) {
                select = pair.first;
            }
        }

        return select;
    }

    /**
     * 设置当前选中项
     */
    private void setSelectedPosition(int position, Pair<String, Integer> data) {
        int index = binding.viewPager.getCurrentItem();
        int status = VERIFY_STATUS[index];

        if (status == 1) {
            // Stores the popup index for later highlighting together with the option's Integer
            // value; picking the third entry on the 房源业务 tab stores Pair(2, that entry's value).
            viewModel.selectedCheckStatusPosition.setValue(Pair.create(position, data.second));
        } else if (status == 2) {
            viewModel.addCheckStatusPosition.setValue(Pair.create(position, data.second));
        } else if (status == 3) {
            viewModel.editCheckStatusPosition.setValue(Pair.create(position, data.second));
        } else if (status == 4) {
            viewModel.roleCheckStatusPosition.setValue(Pair.create(position, data.second));
        } else {
            viewModel.ownerCheckStatusPosition.setValue(Pair.create(position, data.second));
        }
    }
    //endregion
}
