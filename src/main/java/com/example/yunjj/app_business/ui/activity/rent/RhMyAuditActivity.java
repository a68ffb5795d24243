/*
 * Shows the user's own audits in tabs: a SlidingTabLayout2 bound to a ViewPager2 with one
 * RhMyAuditChildFragment per audit type 1 to 5, titled from VERIFY_TITLES. A filter button opens a
 * SingleSelectedPopup with the current page type's status options, preselected from that type's
 * position LiveData in RhMyAuditViewModel. The chosen index and status code are written back to
 * that LiveData. Page position maps to type through VERIFY_STATUS as position + 1.
 */
package com.example.yunjj.app_business.ui.activity.rent;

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
import com.example.yunjj.app_business.databinding.ActivityRhMyauditBinding;
import com.example.yunjj.app_business.ui.fragment.rent.RhMyAuditChildFragment;
import com.example.yunjj.app_business.view.SingleSelectedPopup;
import com.example.yunjj.app_business.viewModel.rent.RhMyAuditViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.ViewPage2FixUtils;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class RhMyAuditActivity extends DefActivity implements View.OnClickListener {

    private ActivityRhMyauditBinding binding;
    private RhMyAuditViewModel viewModel;

    public static void start(Activity context) {
        Intent starter = new Intent(context, RhMyAuditActivity.class);
        context.startActivity(starter);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRhMyauditBinding.inflate(getLayoutInflater());
        return binding;
    }


    /**
     * Parallel to VERIFY_STATUS by index: title i belongs to type i + 1.
     */
    public final static String[] VERIFY_TITLES = new String[]{
            "房源业务",
            "房源录入",
            "房源编辑",
            "角色变更",
            "业主信息变更",
    };

    private static final int[] VERIFY_STATUS = {1, 2, 3, 4, 5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusHeightUtil.setMargin(this, binding.rlToolbar);

        viewModel = getActivityScopeViewModel(RhMyAuditViewModel.class);

        // Called before the pager and its fragments are set up.
        viewModel.initPosition();

        binding.ivBack.setOnClickListener(this);
        binding.llFilter.setOnClickListener(this);
        initTabLayoutAndViewPager2();
    }

    private void initTabLayoutAndViewPager2() {

        MyTabAdapter myTabAdapter = new MyTabAdapter(this);
        binding.viewPager.setAdapter(myTabAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        // Applied after the adapter and tab layout are attached to the pager.
        ViewPage2FixUtils.fixSlider(binding.viewPager);
    }


    public final static class MyTabAdapter extends SlidingTabLayout2.SlidingAdapter {

        public MyTabAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Static adapter, so it reads only the static arrays; position 4 creates the fragment
            // for type 5.
            return RhMyAuditChildFragment.newInstance(VERIFY_STATUS[position]);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return VERIFY_TITLES[position];
        }

        @Override
        public int getItemCount() {
            // Five pages, one per entry in VERIFY_STATUS, matching the five titles.
            return VERIFY_STATUS.length;
        }
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.llFilter) {
            // Built from the current page's option list and stored index, -1 when none is
            // recorded.
            SingleSelectedPopup popup = new SingleSelectedPopup(this,
                    getSelectedList(),
                    getSelectedPosition()
            );

            popup.setOnSingleSelectedListener((basePopup, position, pair) -> {
                basePopup.dismiss();
                // Dismisses first, then stores the chosen index and status code for the current
                // page's type.
                setSelectedPosition(position, pair);
            });
            popup.showPopupWindow(binding.rlToolbar);
        }
    }

    public List<Pair<String, Integer>> getSelectedList() {
        int curr = binding.viewPager.getCurrentItem();
        int type = VERIFY_STATUS[curr];

        // For example page 1 gives type 2 and so addList.
        return type == 1 ? viewModel.selectList :
                type == 2 ? viewModel.addList :
                        type == 3 ? viewModel.editList : type == 4 ? viewModel.roleList : viewModel.ownerList;
    }

    public int getSelectedPosition() {
        int curr = binding.viewPager.getCurrentItem();
        int type = VERIFY_STATUS[curr];
        // Stays -1 when no selection has been recorded or its index is null.
        int p = -1;
        if (type == 1) {
            if (viewModel.selectedCheckStatusPosition.getValue() != null && viewModel.selectedCheckStatusPosition.getValue().first != null) {
                p = viewModel.selectedCheckStatusPosition.getValue().first;
            }
        } else if (type == 2) {
            if (viewModel.addCheckStatusPosition.getValue() != null && viewModel.addCheckStatusPosition.getValue().first != null) {
                p = viewModel.addCheckStatusPosition.getValue().first;
            }
        } else if (type == 3) {
            if (viewModel.editCheckStatusPosition.getValue() != null && viewModel.editCheckStatusPosition.getValue().first != null) {
                p = viewModel.editCheckStatusPosition.getValue().first;
            }
        } else if (type == 4) {
            if (viewModel.roleCheckStatusPosition.getValue() != null && viewModel.roleCheckStatusPosition.getValue().first != null) {
                p = viewModel.roleCheckStatusPosition.getValue().first;
            }
        } else {
            if (viewModel.ownerCheckStatusPosition.getValue() != null && viewModel.ownerCheckStatusPosition.getValue().first != null) {
                p = viewModel.ownerCheckStatusPosition.getValue().first;
            }
        }

        return p;
    }

    private void setSelectedPosition(int position, Pair<String, Integer> pair) {
        int curr = binding.viewPager.getCurrentItem();
        int type = VERIFY_STATUS[curr];
        // Each type writes a pair of selected index and status code into its own LiveData.
        if (type == 1) {
            viewModel.selectedCheckStatusPosition.setValue(Pair.create(position, pair.second));
        } else if (type == 2) {
            viewModel.addCheckStatusPosition.setValue(Pair.create(position, pair.second));
        } else if (type == 3) {
            viewModel.editCheckStatusPosition.setValue(Pair.create(position, pair.second));
        } else if (type == 4) {
            viewModel.roleCheckStatusPosition.setValue(Pair.create(position, pair.second));
        } else {
            viewModel.ownerCheckStatusPosition.setValue(Pair.create(position, pair.second));
        }
    }

    public static String getVerifyStatusString(int verifyStatus) {
        // Expects a type from 1 to 5: type 3 reads index 2, the third title; 0 or values above 5
        // throw.
        return VERIFY_TITLES[verifyStatus - 1];
    }
}
