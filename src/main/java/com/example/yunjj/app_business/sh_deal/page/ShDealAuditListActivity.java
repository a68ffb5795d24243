/*
 * Shows the second-hand deal audit list in one of two modes read from the launching intent: 1
 * lists items awaiting the user's audit, and any other value lists the user's own submissions.
 * From this screen the user can open a search screen or a filter popup. The mode lives on an
 * activity-scoped ShDealAuditListViewModel, which also holds the request parameters and the loaded
 * page data, and onResume asks it for page 1 only while no page has been loaded. The filter popup
 * is built lazily from getFilterList, and its selection listener turns the chosen nodes into a new
 * ShDealAuditListParam, replaces the view model's parameters and reloads page 1.
 */
package com.example.yunjj.app_business.sh_deal.page;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh_deal.param.ShDealAuditListParam;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.CommonFilterHeadNode;
import com.example.yunjj.app_business.adapter.data.CommonFilterNode;
import com.example.yunjj.app_business.databinding.ActivityShDealAuditListBinding;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealAuditListViewModel;
import com.example.yunjj.app_business.view.CommonFilterPopup;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShDealAuditListActivity extends DefActivity {

    /**
     * Intent extra holding the list mode; ShDealAuditSearchActivity writes and reads the same key,
     * so both screens agree on the mode value.
     */
    public static final String KEY_TYPE = "key_type";

    /**
     * A type of 0 returns without launching anything; any other value is passed through as the
     * mode, and the screen treats every value except 1 as the submitted-by-me list.
     */
    public static void start(Context context, int type) {
        if (type == 0) {
            return;
        }

        Intent intent = new Intent(context, ShDealAuditListActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    private ActivityShDealAuditListBinding binding;
    private ShDealAuditListViewModel viewModel;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityShDealAuditListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        StatusHeightUtil.setPaddingSmart(this, binding.getRoot());

        // Fetched at activity scope, so fragments that request the same class at activity scope
        // see the same type, reqParam and page data set here.
        viewModel = getActivityScopeViewModel(ShDealAuditListViewModel.class);

        // 1-待我审核 2-我提交的  默认-我提交的
        viewModel.type = getIntent().getIntExtra(KEY_TYPE, 2);

        {
            // Only mode 1 gets the awaiting-audit title; any other value, including the default 2,
            // falls to the submitted title.
            if (viewModel.type == 1) {
                binding.tvTitle.setText("待我审核");
            } else {
                binding.tvTitle.setText("我提交的");
            }
        }

        initListener();

    }

    private void initListener() {
        // Each listener first calls DebouncedHelper.isDeBounceTrack and drops the click when it
        // returns false, so a fast double tap does not finish twice or open two screens.
        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            finish();
        });

        binding.llSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // 搜索
            ShDealAuditSearchActivity.start(this, viewModel.type);
        });

        binding.vFilter.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // 筛选
            showFilter();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 尚无数据时加载第一页
        if (viewModel.pageModelData.getValue() == null) {
            viewModel.reqParam.queryType = 1;

            viewModel.getList(1);
        }
    }

    /**
     * Created on the first filter tap and reused for every later tap.
     */
    private CommonFilterPopup filterPopup;

    private void showFilter() {
        if (filterPopup == null) {
            initFilterPopup();
        }
        filterPopup.showPopupWindow(binding.ivBack);
    }

    private void initFilterPopup() {
        if (filterPopup == null) {
            filterPopup = new CommonFilterPopup(getActivity(), getFilterList());
            filterPopup.setOnSelectedStringsListener((basePopupWindow, selectedNodes) -> {
                // A fresh parameter object is built on every confirm, so anything not set from a
                // selected node, including a keyword or queryType set earlier, is dropped when it
                // replaces reqParam.
                ShDealAuditListParam param = new ShDealAuditListParam();

                for (CommonFilterNode node : selectedNodes) {
                    // Group 1 (audit status) maps differently by mode. In mode 1, ids 1, 2 and 3
                    // become queryType -1, 1 and 2. In the submitted mode, ids 2 to 6 become a
                    // one-element statusList of id minus 1 (for example id 4 gives [3]), and id 1
                    // leaves statusList unset.
                    if (node.parentType == 1) {
                        if (viewModel.type == 1) {
                            // 待我审核
                            switch (node.id) {
                                case 1:
                                    param.queryType = -1;
                                    break;
                                case 2:
                                    param.queryType = 1;
                                    break;
                                case 3:
                                    param.queryType = 2;
                                    break;
                            }
                        } else {
                            // 我提交的
                            switch (node.id) {
                                case 2:
                                    param.statusList = Collections.singletonList(1);
                                    break;
                                case 3:
                                    param.statusList = Collections.singletonList(2);
                                    break;
                                case 4:
                                    param.statusList = Collections.singletonList(3);
                                    break;
                                case 5:
                                    param.statusList = Collections.singletonList(4);
                                    break;
                                case 6:
                                    param.statusList = Collections.singletonList(5);
                                    break;
                            }
                        }

                    } else if (node.parentType == 2) {
                        switch (node.id) {
                            case 2:
                                param.auditType = 1;
                                break;
                            case 3:
                                param.auditType = 2;
                                break;
                            case 4:
                                param.auditType = 3;
                                break;
                            case 5:
                                param.auditType = 4;
                                break;
                        }
                    }

                    // Groups 3 and 4 set the signing and submission date ranges from TimeUtil for
                    // today, this week, this month or this year. If several nodes of one group
                    // arrive, the last one wins, because each case overwrites both bounds.
                    if (node.parentType == 3) {
                        switch (node.id) {
                            case 1: // 今日
                                param.signStartDate = TimeUtil.getTodayStartTime();
                                param.signEndDate = TimeUtil.getTodayEndTime();
                                break;
                            case 2: // 本周
                                param.signStartDate = TimeUtil.getTimeOfWeekStart();
                                param.signEndDate = TimeUtil.getTimeOfWeekEnd();
                                break;
                            case 3: // 本月
                                param.signStartDate = TimeUtil.getTimeOfMonthStart();
                                param.signEndDate = TimeUtil.getTimeOfMonthEnd();
                                break;
                            case 4: // 今年
                                param.signStartDate = TimeUtil.getTimeOfYearStart();
                                param.signEndDate = TimeUtil.getTimeOfYearEnd();
                                break;
                        }
                    }

                    if (node.parentType == 4) {
                        switch (node.id) {
                            case 1: // 今日
                                param.submitStartTime = TimeUtil.getTodayStartTime();
                                param.submitEndTime = TimeUtil.getTodayEndTime();
                                break;
                            case 2: // 本周
                                param.submitStartTime = TimeUtil.getTimeOfWeekStart();
                                param.submitEndTime = TimeUtil.getTimeOfWeekEnd();
                                break;
                            case 3: // 本月
                                param.submitStartTime = TimeUtil.getTimeOfMonthStart();
                                param.submitEndTime = TimeUtil.getTimeOfMonthEnd();
                                break;
                            case 4: // 今年
                                param.submitStartTime = TimeUtil.getTimeOfYearStart();
                                param.submitEndTime = TimeUtil.getTimeOfYearEnd();
                                break;
                        }
                    }
                }

                // Replacing reqParam before getList(1) makes the reload use the new filter and
                // start again from the first page.
                viewModel.reqParam = param;

                viewModel.getList(1);

                int color;
                // Tints the filter button with the theme color when the popup reports any
                // selection and grey otherwise, so an active filter is visible on the list screen.
                if (filterPopup.currentHasSelected()) {
                    color = R.color.theme_color;
                } else {
                    color = R.color.color_666666;
                }

                ColorStateList colorStateList = getColorStateList(color);
                ViewCompat.setBackgroundTintList(binding.vFilter, colorStateList);
            });
        }
    }

    /**
     * Builds four groups whose head ids 1 to 4 are the parentType values the selection listener
     * switches on; each child passes its group id as the third constructor argument, and child ids
     * are the values the listener maps. Only the status and type groups have an "all" node with id
     * 1, which yields no filter value except queryType -1 in mode 1. The date groups have no such
     * node, so leaving them unselected leaves the dates unset.
     */
    private List<BaseNode> getFilterList() {
        List<BaseNode> filterList = new ArrayList<>();

        {
            List<BaseNode> list = new ArrayList<>();

            // Mode 1 offers all, awaiting and audited, with awaiting selected by default to match
            // the queryType 1 that onResume uses for the first load.
            if (viewModel.type == 1) {
                CommonFilterNode node1 = new CommonFilterNode(1, "全部", 1);
                node1.needSelectWhenNoneSelect = true;
                list.add(node1);

                CommonFilterNode node2 = new CommonFilterNode(2, "待审核", 1);
                node2.defSelect = true;
                list.add(node2);

                CommonFilterNode node3 = new CommonFilterNode(3, "已审核", 1);
                list.add(node3);

            } else {
                CommonFilterNode node1 = new CommonFilterNode(1, "全部", 1);
                node1.needSelectWhenNoneSelect = true;
                list.add(node1);

                CommonFilterNode node2 = new CommonFilterNode(2, "待门店审核", 1);
                list.add(node2);

                CommonFilterNode node3 = new CommonFilterNode(3, "待平台审核", 1);
                list.add(node3);

                CommonFilterNode node4 = new CommonFilterNode(4, "门店审核驳回", 1);
                list.add(node4);

                CommonFilterNode node5 = new CommonFilterNode(5, "平台审核驳回", 1);
                list.add(node5);

                CommonFilterNode node6 = new CommonFilterNode(6, "审核通过", 1);
                list.add(node6);
            }

            CommonFilterHeadNode headNode = new CommonFilterHeadNode(list, 1, "审核状态", false);
            filterList.add(headNode);
        }


        {
            List<BaseNode> list = new ArrayList<>();
            CommonFilterNode node1 = new CommonFilterNode(1, "全部", 2);
            node1.needSelectWhenNoneSelect = true;
            list.add(node1);

            CommonFilterNode node2 = new CommonFilterNode(2, "录入审核", 2);
            list.add(node2);

            CommonFilterNode node3 = new CommonFilterNode(3, "变更审核", 2);
            list.add(node3);

            CommonFilterNode node4 = new CommonFilterNode(4, "解约审核", 2);
            list.add(node4);

            CommonFilterNode node5 = new CommonFilterNode(5, "结盘审核", 2);
            list.add(node5);

            CommonFilterHeadNode headNode = new CommonFilterHeadNode(list, 2, "审核类型", false);
            filterList.add(headNode);
        }

        {
            List<BaseNode> list = new ArrayList<>();

            CommonFilterNode node1 = new CommonFilterNode(1, "今日", 3);
            list.add(node1);

            CommonFilterNode node2 = new CommonFilterNode(2, "本周", 3);
            list.add(node2);

            CommonFilterNode node3 = new CommonFilterNode(3, "本月", 3);
            list.add(node3);

            CommonFilterNode node4 = new CommonFilterNode(4, "今年", 3);
            list.add(node4);

            CommonFilterHeadNode headNode = new CommonFilterHeadNode(list, 3, "签约日期", false);
            filterList.add(headNode);
        }

        {
            List<BaseNode> list = new ArrayList<>();

            CommonFilterNode node1 = new CommonFilterNode(1, "今日", 4);
            list.add(node1);

            CommonFilterNode node2 = new CommonFilterNode(2, "本周", 4);
            list.add(node2);

            CommonFilterNode node3 = new CommonFilterNode(3, "本月", 4);
            list.add(node3);

            CommonFilterNode node4 = new CommonFilterNode(4, "今年", 4);
            list.add(node4);

            CommonFilterHeadNode headNode = new CommonFilterHeadNode(list, 4, "提交日期", false);
            filterList.add(headNode);
        }

        return filterList;
    }
}
