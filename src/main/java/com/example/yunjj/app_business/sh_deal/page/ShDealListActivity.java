/*
 * Shows the agent's second-hand deal list screen: it wires the back, search, new-entry and filter
 * buttons and owns the filter popup. The list data lives in the activity-scoped
 * ShDealListViewModel, which ShDealListFragment also obtains by the same class, so this activity
 * changes the view model's reqParam and calls getShDealList(1) while the fragment pages through
 * the same instance. Page 1 is requested on the first resume, after a matching refresh event, and
 * after each filter confirmation. The filter popup is built lazily on the first filter click and
 * reused after that.
 */
package com.example.yunjj.app_business.sh_deal.page;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh_deal.param.ShDealListParam;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.CommonFilterHeadNode;
import com.example.yunjj.app_business.adapter.data.CommonFilterNode;
import com.example.yunjj.app_business.databinding.ActivityShDealListBinding;
import com.example.yunjj.app_business.sh_deal.card.ShDealDetailNotifyRefreshEvent;
import com.example.yunjj.app_business.sh_deal.entering.ShDealEnteringActivity;
import com.example.yunjj.app_business.sh_deal.entering.ShDealEnteringTypeEnum;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealListViewModel;
import com.example.yunjj.app_business.view.CommonFilterPopup;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 经纪人端二手合同管理列表
 */
public class ShDealListActivity extends DefActivity {

    /**
     * Set in createViewBinding; initView and every click handler read it, so none of them may run
     * before that call.
     */
    private ActivityShDealListBinding binding;
    /**
     * Activity-scoped, so its reqParam and pageModelData are the same instance any fragment of
     * this activity gets by asking for ShDealListViewModel.
     */
    private ShDealListViewModel viewModel;
    /**
     * Null until the filter button is first clicked; initFilterPopup creates it once and later
     * clicks reuse it.
     */
    private CommonFilterPopup filterPopup;


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShDealListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        StatusHeightUtil.setPaddingSmart(this, binding.getRoot());
        //获取ViewModel
        viewModel = getActivityScopeViewModel(ShDealListViewModel.class);

        // Listeners read viewModel, so they are attached only after it is assigned above.
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            // Each click handler returns early when DebouncedHelper.isDeBounceTrack reports false,
            // which drops that click.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            finish();
        });

        binding.llSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            ShDealSearchActivity.start(this);
        });

        binding.mtvEntering.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Opens entry in inputOnly mode with a null third argument; onShDealEvent reloads only
            // for events carrying this same type.
            ShDealEnteringActivity.startEntering(getActivity(), ShDealEnteringTypeEnum.inputOnly, null);
        });


        binding.vFilter.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            showFilter();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Requests page 1 only while the view model has no page data, so coming back from search,
        // entry or detail keeps the loaded list and its filter; ShDealListFragment turns off its
        // own auto refresh, so this is where the first load comes from.
        if (viewModel.pageModelData.getValue() == null) {
            viewModel.getShDealList(1);
        }
    }

    /**
     * Handles ShDealDetailNotifyRefreshEvent on the main thread; a null event is ignored and only
     * events whose typeEnum is inputOnly reload page 1 with the current reqParam.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShDealEvent(ShDealDetailNotifyRefreshEvent event) {
        if (event == null) return;
        if (ShDealEnteringTypeEnum.inputOnly == event.typeEnum) {
            viewModel.getShDealList(1);
        }
    }


    private void showFilter() {
        if (filterPopup == null) {
            initFilterPopup();
        }
        // The popup is anchored to the back button.
        filterPopup.showPopupWindow(binding.ivBack);
    }

    private void initFilterPopup() {

        if (filterPopup == null) {
            filterPopup = new CommonFilterPopup(getActivity(), getFilterList());

            // Each confirmation builds a fresh ShDealListParam, so nothing from the previous
            // filter carries over; a field whose group has no matching selection keeps the param's
            // default.
            filterPopup.setOnSelectedStringsListener((pop, res) -> {

                ShDealListParam reqParam = new ShDealListParam();

                // Each selected node is routed by its group number (parentType) and then its id;
                // an id with no case, such as 1 for 全部 in groups 1 to 3, leaves the field unset,
                // and if one group yields several nodes the last one wins.
                for (CommonFilterNode node : res) {
                    // Trade stage: id 2 sets stage 1000 and id 3 sets 4000.
                    if (node.parentType == 1) {
                        switch (node.id) {
                            case 2:
                                reqParam.stage = 1000;
                                break;
                            case 3:
                                reqParam.stage = 4000;
                                break;
                        }

                    } else if (node.parentType == 2) {
                        // Trade status: ids 2 to 7 map to 1000, 3000, 4000, 2000, 5000, 6000; for
                        // example 驳回 has id 5, so statusList becomes a one-element list holding
                        // 2000.
                        switch (node.id) {
                            case 2:
                                reqParam.statusList = Collections.singletonList(1000);
                                break;
                            case 3:
                                reqParam.statusList = Collections.singletonList(3000);
                                break;
                            case 4:
                                reqParam.statusList = Collections.singletonList(4000);
                                break;
                            case 5:
                                reqParam.statusList = Collections.singletonList(2000);
                                break;
                            case 6:
                                reqParam.statusList = Collections.singletonList(5000);
                                break;
                            case 7:
                                reqParam.statusList = Collections.singletonList(6000);
                                break;
                        }
                    } else if (node.parentType == 3) {
                        // My role: ids 2 to 5 map to myRole 1 to 4, that is, the id minus one.
                        switch (node.id) {
                            case 2:
                                reqParam.myRole = 1;
                                break;
                            case 3:
                                reqParam.myRole = 2;
                                break;
                            case 4:
                                reqParam.myRole = 3;
                                break;
                            case 5:
                                reqParam.myRole = 4;
                                break;
                        }
                    } else if (node.parentType == 4) {
                        // Signing date: ids 1 to 4 set signStartDate and signEndDate from
                        // TimeUtil's bounds for today, this week, this month and this year, taken
                        // at the moment of confirmation.
                        switch (node.id) {
                            case 1:
                                reqParam.signStartDate = TimeUtil.getTodayStartTime();
                                reqParam.signEndDate = TimeUtil.getTodayEndTime();
                                break;
                            case 2:
                                reqParam.signStartDate = TimeUtil.getTimeOfWeekStart();
                                reqParam.signEndDate = TimeUtil.getTimeOfWeekEnd();
                                break;
                            case 3:
                                reqParam.signStartDate = TimeUtil.getTimeOfMonthStart();
                                reqParam.signEndDate = TimeUtil.getTimeOfMonthEnd();
                                break;
                            case 4:
                                reqParam.signStartDate = TimeUtil.getTimeOfYearStart();
                                reqParam.signEndDate = TimeUtil.getTimeOfYearEnd();
                                break;
                        }
                    } else if (node.parentType == 5) {
                        // Same date mapping as the signing group, written to updateStartTime and
                        // updateEndTime instead.
                        switch (node.id) {
                            case 1:
                                reqParam.updateStartTime = TimeUtil.getTodayStartTime();
                                reqParam.updateEndTime = TimeUtil.getTodayEndTime();
                                break;
                            case 2:
                                reqParam.updateStartTime = TimeUtil.getTimeOfWeekStart();
                                reqParam.updateEndTime = TimeUtil.getTimeOfWeekEnd();
                                break;
                            case 3:
                                reqParam.updateStartTime = TimeUtil.getTimeOfMonthStart();
                                reqParam.updateEndTime = TimeUtil.getTimeOfMonthEnd();
                                break;
                            case 4:
                                reqParam.updateStartTime = TimeUtil.getTimeOfYearStart();
                                reqParam.updateEndTime = TimeUtil.getTimeOfYearEnd();
                                break;
                        }
                    }
                }

                // Replaces the view model's request and restarts at page 1, so later page loads
                // from the fragment use the new filter.
                viewModel.reqParam = reqParam;
                viewModel.getShDealList(1);

                // Tints the filter button with the theme color when the popup reports any
                // selection, otherwise grey.
                ViewCompat.setBackgroundTintList(
                        binding.vFilter,
                        getColorStateList(filterPopup.currentHasSelected() ? R.color.theme_color : R.color.color_666666)
                );
            });
        }

    }

    /**
     * Builds five filter groups. The group numbers 1 to 5 given to each CommonFilterHeadNode and
     * the option ids are exactly the values the confirmation listener switches on, so renumbering
     * an option means changing both places.
     */
    private List<BaseNode> getFilterList() {
        List<BaseNode> result = new ArrayList<>();

        List<BaseNode> jys = new ArrayList<>();
        CommonFilterNode all = new CommonFilterNode(1, "全部", 1);
        // Only the 全部 option of the first three groups gets needSelectWhenNoneSelect; the two date
        // groups have no 全部 option, so leaving them empty sends no date range.
        all.needSelectWhenNoneSelect = true;
        CommonFilterNode qianyue = new CommonFilterNode(2, "签约", 1);
        CommonFilterNode jieshan = new CommonFilterNode(3, "结盘", 1);
        jys.add(all);
        jys.add(qianyue);
        jys.add(jieshan);
        CommonFilterHeadNode jysHead = new CommonFilterHeadNode(jys, 1, "交易阶段", false);
        result.add(jysHead);


        List<BaseNode> zt = new ArrayList<>();
        CommonFilterNode all2 = new CommonFilterNode(1, "全部", 2);
        all2.needSelectWhenNoneSelect = true;
        CommonFilterNode foreshow = new CommonFilterNode(2, "待审核", 2);
        CommonFilterNode yiqx = new CommonFilterNode(3, "已取消", 2);
        CommonFilterNode yiqd = new CommonFilterNode(4, "已确认", 2);
        CommonFilterNode yighui = new CommonFilterNode(5, "驳回", 2);
        CommonFilterNode jieyueing = new CommonFilterNode(6, "解约中", 2);
        CommonFilterNode yijiey = new CommonFilterNode(7, "已解约", 2);
        zt.add(all2);
        zt.add(foreshow);
        zt.add(yiqx);
        zt.add(yiqd);
        zt.add(yighui);
        zt.add(jieyueing);
        zt.add(yijiey);

        CommonFilterHeadNode ztHead = new CommonFilterHeadNode(zt, 2, "交易状态", false);
        result.add(ztHead);


        List<BaseNode> jsList = new ArrayList<>();
        CommonFilterNode all3 = new CommonFilterNode(1, "全部", 3);
        all3.needSelectWhenNoneSelect = true;
        CommonFilterNode ccre = new CommonFilterNode(2, "成交人", 3);
        CommonFilterNode qzdl = new CommonFilterNode(3, "权证办理人", 3);
        CommonFilterNode djdl = new CommonFilterNode(4, "贷款办理人", 3);
        CommonFilterNode cynyfr = new CommonFilterNode(5, "参与业绩分成", 3);
        jsList.add(all3);
        jsList.add(ccre);
        jsList.add(qzdl);
        jsList.add(djdl);
        jsList.add(cynyfr);
        CommonFilterHeadNode jsHead = new CommonFilterHeadNode(jsList, 3, "我的角色", false);
        result.add(jsHead);


        List<BaseNode> qyList = new ArrayList<>();
        CommonFilterNode qy1 = new CommonFilterNode(1, "今日", 4);
        CommonFilterNode qy2 = new CommonFilterNode(2, "本周", 4);
        CommonFilterNode qy3 = new CommonFilterNode(3, "本月", 4);
        CommonFilterNode qy4 = new CommonFilterNode(4, "今年", 4);

        qyList.add(qy1);
        qyList.add(qy2);
        qyList.add(qy3);
        qyList.add(qy4);
        CommonFilterHeadNode qyHead = new CommonFilterHeadNode(qyList, 4, "签约日期", false);
        result.add(qyHead);


        List<BaseNode> gxList = new ArrayList<>();
        CommonFilterNode gx1 = new CommonFilterNode(1, "今日", 5);
        CommonFilterNode gx2 = new CommonFilterNode(2, "本周", 5);
        CommonFilterNode gx3 = new CommonFilterNode(3, "本月", 5);
        CommonFilterNode gx4 = new CommonFilterNode(4, "今年", 5);

        gxList.add(gx1);
        gxList.add(gx2);
        gxList.add(gx3);
        gxList.add(gx4);
        CommonFilterHeadNode gxHead = new CommonFilterHeadNode(gxList, 5, "更新日期", false);
        result.add(gxHead);

        return result;
    }
}
