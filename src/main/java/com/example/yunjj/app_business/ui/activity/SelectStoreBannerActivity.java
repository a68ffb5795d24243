/*
 * Lets the user arrange a shop's ad items across three tabs (new homes, second-hand, rentals), up
 * to six in total. Ads the caller already has are marked selected and put into the view model's
 * sumDefSelectListData, whose size seeds the "已选x/6" counter. One request loads the recommended
 * items, which are split into three LiveData lists that drive the tab titles. Confirm calls
 * editStoreBanner; a success result sets RESULT_OK and closes the screen.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentShopAdListModel;
import cn.calmeto.http.model.AgentStoreAdProjectBean;

import com.example.yunjj.app_business.databinding.ActivitySelectStoreBannerBinding;
import com.example.yunjj.app_business.ui.fragment.StoreBannerNewProjectFragment;
import com.example.yunjj.app_business.ui.fragment.StoreBannerRentHouseFragment;
import com.example.yunjj.app_business.ui.fragment.StoreBannerSecondHandRoomFragment;
import com.example.yunjj.app_business.viewModel.SelectStoreBannerViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 门店广告位安排
 */
public class SelectStoreBannerActivity extends DefActivity {

    private static final String KEY_DEPT_ID = "KEY_DEPT_ID";
    private static final String KEY_AGENT_SHOP_AD_LIST = "KEY_AGENT_SHOP_AD_LIST";

    private ActivitySelectStoreBannerBinding binding;
    private SelectStoreBannerViewModel viewModel;

    private FragmentPagerAdapter fragmentPagerAdapter;

    public static void start(Activity activity, int req, int deptId, List<AgentShopAdListModel> list) {
        Intent intent = new Intent(activity, SelectStoreBannerActivity.class);
        intent.putExtra(KEY_DEPT_ID, deptId);
        if (list != null) {
            // The list is copied into an ArrayList so it can be put as a Serializable extra; a
            // null list leaves the extra out.
            intent.putExtra(KEY_AGENT_SHOP_AD_LIST, new ArrayList<>(list));
        }
        activity.startActivityForResult(intent, req);
    }

    @Override
    public ViewBinding createViewBinding() {

        binding = ActivitySelectStoreBannerBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(SelectStoreBannerViewModel.class);

        Intent intent = getIntent();
        if (intent != null) {
            // Without a department id extra, the logged-in broker's own department id is used.
            viewModel.deptId = intent.getIntExtra(KEY_DEPT_ID, AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());


            //历史广告
            ArrayList<AgentShopAdListModel> list =(ArrayList<AgentShopAdListModel>) intent.getSerializableExtra(KEY_AGENT_SHOP_AD_LIST);
            if (list != null && !list.isEmpty()) {
                // Ads carried over from the caller are flagged selected before they join the
                // selection list.
                for (AgentShopAdListModel adModel: list){
                    adModel.selected = true;
                }
                viewModel.sumDefSelectListData.addAll(list);
            }
        }


        initTab();
        initObserve();
        // The counter starts at the number of ads carried over; for example 4 shows "已选4/6".
        viewModel.selectedNumber.setValue(viewModel.sumDefSelectListData.size());


        binding.btnConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // More than 6 selected blocks saving with a toast; exactly 6 is allowed.
            if (viewModel.sumDefSelectListData.size() > 6) {
                AppToastUtil.toast(String.format(Locale.CHINA, "广告设置最多%d个", 6));
                return;
            }
            viewModel.editStoreBanner();
        });

        viewModel.getAgentShopRecommendProjectList();
    }

    private void initTab() {

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment is resumed.
        // Position 0 is new homes, 1 is second-hand, and any other position gives rentals.
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {

                if (position == 0) {
                    return StoreBannerNewProjectFragment.newInstance();
                } else if (position == 1) {
                    return StoreBannerSecondHandRoomFragment.newInstance();
                } else {
                    return StoreBannerRentHouseFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }


            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {

                if (position == 0) {
                    return String.format(Locale.CHINA, "新房(%d)", viewModel.recommendNewProjectList.getValue() == null ? 0 : viewModel.recommendNewProjectList.getValue().size());
                } else if (position == 1) {
                    return String.format(Locale.CHINA, "二手房(%d)", viewModel.recommendSHProjectList.getValue() == null ? 0 : viewModel.recommendSHProjectList.getValue().size());
                } else if (position == 2) {
                    return String.format(Locale.CHINA, "租房(%d)", viewModel.recommendRHProjectList.getValue() == null ? 0 : viewModel.recommendRHProjectList.getValue().size());
                }
                return "";
            }
        };

        binding.viewPager.setAdapter(fragmentPagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setSnapOnTabClick(true);
        binding.viewPager.setCurrentItem(0);

    }


    private void initObserve() {

        viewModel.selectedNumber.observe(this, integer -> {
            binding.tvSelectedNum.setText(String.format(Locale.CHINA, "已选%d/%d", integer, 6));
        });

        //编辑门店广告
        viewModel.editStoreBanner.observe(this, model -> {
            handleDefaultLoad(model);
            // Null and loading states are skipped; only success closes the screen, and a failure
            // leaves it open.
            if (model == null || model.isLoad()) {
                return;
            }
            if (model.isSuccess()) {
                setResult(RESULT_OK);
                finish();
            }
        });

        //新房推荐列表变化时更新标题
        viewModel.recommendNewProjectList.observe(this, list -> {
            // getTitleView can return null, in which case the title is left as it is.
            TextView tabView = binding.tabLayout.getTitleView(0);
            if (tabView != null) {
                tabView.setText(String.format(Locale.CHINA, "新房(%d)", list == null ? 0 : list.size()));
            }

        });

        //二手房推荐列表变化时更新标题
        viewModel.recommendSHProjectList.observe(this, list -> {
            TextView tabView = binding.tabLayout.getTitleView(1);
            if (tabView != null) {
                tabView.setText(String.format(Locale.CHINA, "二手房(%d)", list == null ? 0 : list.size()));
            }
        });

        //租房推荐列表变化时更新标题
        viewModel.recommendRHProjectList.observe(this, list -> {
            TextView tabView = binding.tabLayout.getTitleView(2);
            if (tabView != null) {
                tabView.setText(String.format(Locale.CHINA, "租房(%d)", list == null ? 0 : list.size()));
            }
        });

        //获取推荐房源列表
        viewModel.agentShopRecommendProjectList.observe(this, result -> {
            handleDefaultLoad(result);
            // A successful result with data fills all three tab lists, and each list's observer
            // then updates its tab title.
            if (result.isSuccess() && result.getData() != null) {
                AgentStoreAdProjectBean data = result.getData();

                viewModel.recommendNewProjectList.setValue(data.newProjectDetailList);
                viewModel.recommendSHProjectList.setValue(data.secondHouseList);
                viewModel.recommendRHProjectList.setValue(data.rentalHouseAndRoomList);

            }
        });
    }
}
