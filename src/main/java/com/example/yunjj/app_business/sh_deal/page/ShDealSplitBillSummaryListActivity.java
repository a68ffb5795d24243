/*
 * Shows the list of split-bill summaries and lets the user narrow it with a four-group filter
 * popup or open the search screen. State is shared through the activity-scoped
 * ShDealBillSummaryListViewModel: filter choices build a new request param, store it in reqParam
 * and reload page 1. onResume requests page 1 only while the view model holds no page result yet,
 * and a refresh event of type inputOnly forces page 1 again. When it is started with a non-empty
 * search key, it opens the search activity on top at once and passes the key along.
 */
package com.example.yunjj.app_business.sh_deal.page;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh_deal.param.ShDealSplitBillSummaryListParam;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.CommonFilterHeadNode;
import com.example.yunjj.app_business.adapter.data.CommonFilterNode;
import com.example.yunjj.app_business.databinding.ActivityShDealSplitBillSummaryListBinding;
import com.example.yunjj.app_business.sh_deal.card.ShDealDetailNotifyRefreshEvent;
import com.example.yunjj.app_business.sh_deal.entering.ShDealEnteringTypeEnum;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealBillSummaryListViewModel;
import com.example.yunjj.app_business.view.CommonFilterPopup;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShDealSplitBillSummaryListActivity extends DefActivity {

    /**
     * 搜索
     */
    private static final String KEY_SEARCH_KEY = "key_search_key";

    /**
     * searchKey may be null or empty; initView then opens nothing on top and only the list is
     * shown.
     */
    public static void start(Context context, String searchKey) {
        Intent intent = new Intent(context, ShDealSplitBillSummaryListActivity.class);
        intent.putExtra(KEY_SEARCH_KEY, searchKey);
        context.startActivity(intent);
    }

    private ActivityShDealSplitBillSummaryListBinding binding;
    private ShDealBillSummaryListViewModel viewModel;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShDealSplitBillSummaryListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        StatusHeightUtil.setPaddingSmart(this, binding.getRoot());

        // Fetched with activity scope, the same way the list fragment fetches it, so both read and
        // change the same reqParam and page data.
        viewModel = getActivityScopeViewModel(ShDealBillSummaryListViewModel.class);

        // 如果携带搜索内容则跳转去搜索页面
        String searchKey = getIntent().getStringExtra(KEY_SEARCH_KEY);
        // The key is forwarded as is, so the search screen fills its box and searches right away
        // instead of showing the keyboard.
        if (!TextUtils.isEmpty(searchKey)) {
            ShDealSplitBillSummarySearchActivity.start(ShDealSplitBillSummaryListActivity.this, searchKey);
        }

        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            // A click rejected by the debounce helper returns early, so fast double taps do not
            // finish or open screens twice.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });

        binding.llSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // Opens search without a key, so the search screen shows the keyboard and waits for
            // input.
            ShDealSplitBillSummarySearchActivity.start(ShDealSplitBillSummaryListActivity.this);
        });

        binding.vFilter.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            showFilter();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads only while no page result exists, so coming back from detail or search keeps the
        // current list and its filter. Once any result has arrived, later resumes send no request.
        if (viewModel.pageModelData.getValue() == null) {
            viewModel.list(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShDealEvent(ShDealDetailNotifyRefreshEvent event) {
        // Null events and any other entering type are ignored; only inputOnly resets the list to
        // page 1 with the current reqParam.
        if (event != null && event.typeEnum == ShDealEnteringTypeEnum.inputOnly) {
            viewModel.list(1);
        }
    }

    /**
     * Created on the first filter tap and then reused, so the popup keeps its checked options
     * between openings.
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
            filterPopup.setOnSelectedStringsListener((popup, data) -> {
                // A fresh param replaces reqParam as a whole, so any field set on the previous one
                // is dropped. Only the groups picked in this popup are applied.
                ShDealSplitBillSummaryListParam param = new ShDealSplitBillSummaryListParam();
                // Each group's "全部" node has id 1, which matches no case below, so that group's
                // field keeps its default and does not restrict the list.
                for (CommonFilterNode node : data) {

                    // Ids 2 and 3 map to stage values 1000 and 4000; the ids must match the nodes
                    // built in getFilterList.
                    if (node.parentType == 1) {//交易阶段
                        switch (node.id) {
                            case 2:
                                param.stage = 1000;
                                break;
                            case 3:
                                param.stage = 4000;
                                break;
                        }
                    }
                    if (node.parentType == 2) {//分账进度
                        switch (node.id) {
                            case 2:
                                param.progress = 1;
                                break;
                            case 3:
                                param.progress = 2;
                                break;
                        }
                    }
                    if (node.parentType == 3) {//分账对象
                        switch (node.id) {
                            case 2:
                                param.billType = 1;
                                break;
                            case 3:
                                param.billType = 2;
                                break;
                        }
                    }
                    if (node.parentType == 4) {//签约日期
                        switch (node.id) {
                            case 2:
                                // Window ends now and starts 7 × 24 × 60 × 60 × 1000 = 604,800,000
                                // ms earlier.
                                param.endTime = System.currentTimeMillis();
                                param.startTime = param.endTime - 7 * 24 * 60 * 60 * 1000L;
                                break;
                            case 3:
                                param.endTime = System.currentTimeMillis();
                                // 30 days is 2,592,000,000 ms, above the int maximum. The trailing
                                // L makes the last multiplication long, so the product does not
                                // wrap.
                                param.startTime = param.endTime - 30 * 24 * 60 * 60 * 1000L;
                                break;
                            case 4:
                                // Id 4 uses the current year's bounds from TimeUtil instead of a
                                // window counted back from now.
                                param.startTime = TimeUtil.getTimeOfYearStart();
                                param.endTime = TimeUtil.getTimeOfYearEnd();
                                break;
                        }
                    }
                }
                viewModel.reqParam = param;
                viewModel.list(1);

                // The filter icon is tinted in the theme color while any option is selected and
                // grey otherwise, so an active filter stays visible.
                boolean b = filterPopup.currentHasSelected();
                ViewCompat.setBackgroundTintList(binding.vFilter, getColorStateList(b ? R.color.theme_color : R.color.color_666666));
            });
        }
    }

    /**
     * Builds four header groups with parent types 1 to 4, the same numbers the popup listener
     * tests. Each group starts with a "全部" node (id 1) that is selected when nothing else is.
     * Renumbering a node here needs the matching case in the listener changed too.
     */
    private List<BaseNode> getFilterList() {

        List<BaseNode> list = new ArrayList<>();

        List<BaseNode> list1 = new ArrayList<>();
        CommonFilterNode node1 = new CommonFilterNode(1, "全部", 1);
        node1.needSelectWhenNoneSelect = true;
        CommonFilterNode node1_2 = new CommonFilterNode(2, "签约", 1);
        CommonFilterNode node1_3 = new CommonFilterNode(3, "结盘", 1);
        list1.add(node1);
        list1.add(node1_2);
        list1.add(node1_3);
        list.add(new CommonFilterHeadNode(list1, 1, "交易阶段", false));

        List<BaseNode> list2 = new ArrayList<>();
        CommonFilterNode node2 = new CommonFilterNode(1, "全部", 2);
        node2.needSelectWhenNoneSelect = true;
        CommonFilterNode node2_1 = new CommonFilterNode(2, "未完成分账", 2);
        CommonFilterNode node2_2 = new CommonFilterNode(3, "已完成分账", 2);
        list2.add(node2);
        list2.add(node2_1);
        list2.add(node2_2);
        list.add(new CommonFilterHeadNode(list2, 2, "分账进度", false));

        List<BaseNode> list3 = new ArrayList<>();
        CommonFilterNode node3 = new CommonFilterNode(1, "全部", 3);
        node3.needSelectWhenNoneSelect = true;
        CommonFilterNode node3_1 = new CommonFilterNode(2, "门店", 3);
        CommonFilterNode node3_2 = new CommonFilterNode(3, "城市平台", 3);
        list3.add(node3);
        list3.add(node3_1);
        list3.add(node3_2);
        list.add(new CommonFilterHeadNode(list3, 3, "分账对象", false));

        List<BaseNode> list4 = new ArrayList<>();
        CommonFilterNode node4 = new CommonFilterNode(1, "全部", 4);
        node4.needSelectWhenNoneSelect = true;
        CommonFilterNode node4_1 = new CommonFilterNode(2, "近七天", 4);
        CommonFilterNode node4_2 = new CommonFilterNode(3, "近三十天", 4);
        CommonFilterNode node4_3 = new CommonFilterNode(4, "今年", 4);
        list4.add(node4);
        list4.add(node4_1);
        list4.add(node4_2);
        list4.add(node4_3);
        list.add(new CommonFilterHeadNode(list4, 4, "签约日期", false));

        return list;
    }
}
