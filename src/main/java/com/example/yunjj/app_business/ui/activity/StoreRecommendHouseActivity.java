/*
 * Lets an agent view and edit the houses recommended for a store or, when the department id is 0,
 * for the agent's own home page, split into new-project, second-hand and rental tabs. start packs
 * the department id, the first tab and the city list into the intent, and initView copies them
 * into the activity-scoped view model before it builds the pager and wires the observers. Each
 * resume requests the recommendation list again. Its observer splits the result into three lists,
 * which update the tab counts and are copied by both buttons when they open screens under
 * REQ_CODE.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.model.AgentOnlineStoreProjectBean;
import cn.calmeto.http.model.CityBean;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;

import com.example.yunjj.app_business.databinding.ActivityRecommendHouseBinding;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseChoiceActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SelectSecondHouseActivity;
import com.example.yunjj.app_business.ui.fragment.NewProjectFragment;
import com.example.yunjj.app_business.ui.fragment.RentHouseRecommendFragment;
import com.example.yunjj.app_business.ui.fragment.SecondHandRoomFragment;
import com.example.yunjj.app_business.viewModel.StoreRecommendHouseViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.viewModel.ShopSettingStatusViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 推荐楼盘
 *
 * <p>viewModel的deptId不为0时，编辑的是门店推荐；为0时编辑的是经纪人个人主页
 */
public class StoreRecommendHouseActivity extends DefActivity {

    /**
     * Request code shared by every edit and selection screen this activity opens, whichever tab is
     * showing.
     */
    private static final int REQ_CODE = 8889;
    // 加入的门店ID
    private static final String DEPT_ID = "DEPT_ID";

    /**
     * Intent key for the tab to open first: 0 new projects, 1 second-hand, 2 rentals.
     */
    private static final String POSITION_ID = "POSITION_ID";
    /**
     * Intent key for the city list, sent as a Serializable ArrayList and passed on to the
     * new-project editing and selection screens.
     */
    private static final String KEY_STORE_CITY_BEANS = "KEY_STORE_CITY_BEANS";

    private ActivityRecommendHouseBinding binding;
    private StoreRecommendHouseViewModel viewModel;
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Application-scoped, so the online switch value it holds lives beyond this activity instead
     * of being recreated with it.
     */
    private ShopSettingStatusViewModel statusViewModel;


    /**
     * Starting tab read from the intent; initTab resets it to 0 when it is out of range before
     * selecting it.
     */
    private int curPosition;

    /**
     * A null context does nothing. The city list is copied into a fresh ArrayList so it travels as
     * a Serializable extra; a null list becomes an empty one, which initView still accepts as an
     * ArrayList.
     */
    public static void start(Context context, int deptId, List<CityBean> cityList, int position) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, StoreRecommendHouseActivity.class);
        intent.putExtra(DEPT_ID, deptId);
        intent.putExtra(POSITION_ID, position);
        intent.putExtra(KEY_STORE_CITY_BEANS, cityList == null ? new ArrayList<>() : new ArrayList<>(cityList));
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRecommendHouseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onResume() {
        // Runs on first show and again on return from any screen opened with REQ_CODE, so changes
        // made there reach the tabs through the list observer in initObserve.
        super.onResume();
        // 返回刷新楼盘
        viewModel.getAgentShopRecommendProjectList();
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(StoreRecommendHouseViewModel.class);
        statusViewModel = getApplicationScopeViewModel(ShopSettingStatusViewModel.class);

        Intent intent = getIntent();
        curPosition = intent.getIntExtra(POSITION_ID, 0);
        // 0 selects home page mode; any other value is the store being edited, and every launch
        // below reads it from the view model.
        viewModel.deptId = intent.getIntExtra(DEPT_ID, 0);

        if (viewModel.deptId == 0) { //个人主页不显示推荐标题和开关
            binding.tvRecommendHouseTitle.setVisibility(View.GONE);
            binding.checkbox.setVisibility(View.GONE);
        }


        // Only an ArrayList is kept; a missing or different extra leaves the view model's
        // cityBeans as it was.
        Serializable serializable = intent.getSerializableExtra(KEY_STORE_CITY_BEANS);
        if (serializable instanceof ArrayList) {
            viewModel.cityBeans = (ArrayList<CityBean>) serializable;
        }
        // deptId must be set before this, because the second tab's fragment is created with deptId
        // == 0 as its flag.
        initTab();
        initObserve();

        // Toggles the online setting: a current value of 1 sends 2, anything else including null
        // sends 1. The checkbox is not set here; it follows projectLiveData after a successful
        // request.
        binding.checkbox.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            //保存设置
            if (statusViewModel.projectLiveData.getValue() != null && statusViewModel.projectLiveData.getValue() == 1) {
                viewModel.setAgentShopEditOnlineConfig(2);
            } else {
                viewModel.setAgentShopEditOnlineConfig(1);
            }
        });

        //修改楼盘
        binding.btnLeft.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            // Editing needs a successful load, otherwise the tap is ignored. Each branch copies
            // the current tab's list (null if none) and passes 1 for home page mode or 2 for store
            // mode.
            HttpResult<AgentOnlineStoreProjectBean> result = viewModel.agentShopRecommendProjectList.getValue();
            if (result != null && result.isSuccess()) {
                if (binding.viewPager.getCurrentItem() == 0) {
                    EditAgentProjectActivity.start(REQ_CODE, this,
                            viewModel.recommendNewProjectList.getValue() != null ? new ArrayList<>(viewModel.recommendNewProjectList.getValue()) : null,
                            viewModel.deptId == 0 ? 1 : 2,
                            viewModel.deptId,
                            viewModel.cityBeans);
                } else if (binding.viewPager.getCurrentItem() == 1) {
                    EditAgentProjectActivity.startSecondHandHouse(REQ_CODE, this,
                            viewModel.recommendSHProjectList.getValue() != null ? new ArrayList<>(viewModel.recommendSHProjectList.getValue()) : null,
                            viewModel.deptId == 0 ? 1 : 2,
                            viewModel.deptId);
                } else if (binding.viewPager.getCurrentItem() == 2) {
                    EditAgentProjectActivity.startRentHandHouse(REQ_CODE, this,
                            viewModel.recommendRHProjectList.getValue() != null ? new ArrayList<>(viewModel.recommendRHProjectList.getValue()) : null,
                            viewModel.deptId == 0 ? 1 : 2,
                            viewModel.deptId);
                }
            }
        });


        //跳转添加楼盘
        binding.btnRight.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            // Unlike editing, this checks only that data is non-null, not the success flag.
            HttpResult<AgentOnlineStoreProjectBean> result = viewModel.agentShopRecommendProjectList.getValue();
            if (result != null && result.getData() != null) {
                AgentOnlineStoreProjectBean data = result.getData();
                if (binding.viewPager.getCurrentItem() == 0) {
                    // In home page mode the new-project picker gets no store id or city list;
                    // store mode passes both. Both cap the selection at
                    // OnlineStoreActivity.MAX_PROJECT_COUNT.
                    if (viewModel.deptId == 0) { // 经纪人个人主页编辑
                        SelectCooperateProjectActivity.startWithAddToOnlineStore(this, REQ_CODE,
                                data.newProjectDetailList == null ? new ArrayList<>() : new ArrayList<>(data.newProjectDetailList),
                                OnlineStoreActivity.MAX_PROJECT_COUNT);
                    } else {
                        SelectCooperateProjectActivity.startWithStoreRecommendProject(this, REQ_CODE, viewModel.deptId,
                                data.newProjectDetailList == null ? new ArrayList<>() : new ArrayList<>(data.newProjectDetailList),
                                viewModel.cityBeans,
                                OnlineStoreActivity.MAX_PROJECT_COUNT);
                    }
                } else {
                    if (binding.viewPager.getCurrentItem() == 1) {
                        if (viewModel.deptId == 0) { //经纪人个人主页编辑
                            // The raw cast requires secondHouseList to be an ArrayList instance; a
                            // null list passes through as null.
                            SelectSecondHouseActivity.startWithAddToAgentOnlineStore(this, REQ_CODE, (ArrayList) data.secondHouseList, OnlineStoreActivity.MAX_SH_COUNT);
                        } else {
                            SelectSecondHouseActivity.startWithAddToStoreRecommend(this, REQ_CODE, (ArrayList) data.secondHouseList, OnlineStoreActivity.MAX_SH_COUNT, viewModel.deptId);
                        }
                    } else if (binding.viewPager.getCurrentItem() == 2) {
                        //租房推荐传入已推荐的房源ID
                        List<EstateRentalVO> rentHouse = viewModel.recommendRHProjectList.getValue();
                        // Rentals pass only the room ids already recommended, taken from
                        // recommendRHProjectList rather than from data, plus 0 for home page mode
                        // or 1 for store mode.
                        ArrayList<Integer> rentHouseRoomIds = new ArrayList<>();
                        if (rentHouse != null && !rentHouse.isEmpty()) {
                            for (EstateRentalVO item : rentHouse) {
                                rentHouseRoomIds.add(item.getRoomId());
                            }
                        }

                        //跳转选择房源
                        RentHouseChoiceActivity.startForResult(this, viewModel.deptId, rentHouseRoomIds, OnlineStoreActivity.MAX_RH_COUNT, viewModel.deptId == 0 ? 0 : 1, REQ_CODE);
                    }
                }
            }


        });
    }

    private void initTab() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to RESUMED; the other
        // pages stay at STARTED.
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return NewProjectFragment.newInstance();
                }
                if (position == 1) {
                    // The boolean tells the second-hand fragment whether this is home page mode.
                    return SecondHandRoomFragment.newInstance(viewModel.deptId == 0);
                }
                return RentHouseRecommendFragment.newInstance();
            }

            @Override
            public int getCount() {
                return 3;
            }


            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    // Titles carry the list size, e.g. 4 second-hand houses give 二手房(4), and a
                    // null list counts as 0. This text is used when the tabs are built; the
                    // observers in initObserve keep it current afterward.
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
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float pageOffset, int pageOffsetPx) {

            }

            @Override
            public void onPageSelected(int position) {
                // Relabels the right button to match the selected tab.
                if (position == 0) {
                    binding.btnRight.setText("修改楼盘");
                } else if (position == 1) {
                    binding.btnRight.setText("修改出售房源");
                } else if (position == 2) {
                    binding.btnRight.setText("修改出租房源");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setSnapOnTabClick(true);
        // Negative positions and positions above the page count fall back to the first tab, e.g. 5
        // becomes 0.
        if (curPosition < 0 || curPosition > fragmentPagerAdapter.getCount()) {
            curPosition = 0;
        }

        binding.viewPager.setCurrentItem(curPosition);


    }

    private void initObserve() {

        //标题更改
        viewModel.recommendNewProjectList.observe(this, buildingBeans -> {
            // Each list observer rewrites its own tab's title with the new size, so the count
            // changes without rebuilding the tab strip; a null title view is skipped.
            TextView titleView = binding.tabLayout.getTitleView(0);
            if (titleView != null) {
                titleView.setText(String.format(Locale.CHINA, "新房(%d)", buildingBeans == null ? 0 : buildingBeans.size()));
            }
        });


        viewModel.recommendSHProjectList.observe(this, buildingBeans -> {
            TextView titleView = binding.tabLayout.getTitleView(1);
            if (titleView != null) {
                titleView.setText(String.format(Locale.CHINA, "二手房(%d)", buildingBeans == null ? 0 : buildingBeans.size()));
            }
        });


        viewModel.recommendRHProjectList.observe(this, buildingBeans -> {
            TextView titleView = binding.tabLayout.getTitleView(2);
            if (titleView != null) {
                titleView.setText(String.format(Locale.CHINA, "租房(%d)", buildingBeans == null ? 0 : buildingBeans.size()));
            }
        });


        //推荐楼盘获取
        viewModel.agentShopRecommendProjectList.observe(this, result -> {
            // Every result goes to handleDefaultLoad first. Only a successful result with data is
            // split into the three tab lists, which fires the title observers and supplies the
            // lists the buttons read.
            handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null) {
                AgentOnlineStoreProjectBean bean = result.getData();
                viewModel.recommendNewProjectList.setValue(bean.newProjectDetailList);
                viewModel.recommendSHProjectList.setValue(bean.secondHouseList);
                viewModel.recommendRHProjectList.setValue(bean.rentRoomList);

            }
        });
        // The shared value drives the checkbox: only 1 checks it, and null or any other value
        // clears it.
        statusViewModel.projectLiveData.observeSticky(this, integer -> {
            if (integer != null && integer == 1) {
                binding.checkbox.setChecked(true);
            } else {
                binding.checkbox.setChecked(false);
            }
        });
        viewModel.setAgentShopEditOnlineConfig.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                // The new setting comes from the result's extra object, not its data. Writing it
                // to the shared value updates the checkbox through the observer above.
                statusViewModel.projectLiveData.setValue((Integer) result.getExtraObj());
            }
        });
    }
}
