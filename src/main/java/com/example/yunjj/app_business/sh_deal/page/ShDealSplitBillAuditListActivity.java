/*
 * Lists split-bill audits in one of two modes taken from the launch intent: type 1, titled as
 * awaiting my review, or otherwise type 2, submitted by me. The page shares an activity-scoped
 * ShDealSplitBillAuditListViewModel. initView sets its type, onResume asks for page 1 once, and
 * each confirmed filter replaces its request parameters and asks for page 1 again. The filter
 * popup is built on first open from rows whose options depend on the type. Each selected option is
 * mapped back to a request field by its row's parentType.
 */
package com.example.yunjj.app_business.sh_deal.page;

import android.content.Context;
import android.content.Intent;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh_deal.param.ShDealSplitBillAuditListParam;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.CommonFilterHeadNode;
import com.example.yunjj.app_business.adapter.data.CommonFilterNode;
import com.example.yunjj.app_business.databinding.ActivityShDealSplitBillAuditListBinding;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealSplitBillAuditListViewModel;
import com.example.yunjj.app_business.view.CommonFilterPopup;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class ShDealSplitBillAuditListActivity extends DefActivity {

    public static final int REQ_CODE = 4096;
    /**
     * The search activity reads this key too. When the extra is missing, both pages fall back to
     * type 2.
     */
    public static final String KEY_TYPE = "key_type"; // 1-我待审核的 2-我提交的


    ///////////////////////////////////////////////////////////////////////////
    // config
    ///////////////////////////////////////////////////////////////////////////

    public static void start(Context context, int type) {
        // Type 0 opens nothing, so callers must pass one of the two mode values.
        if (type == 0) {
            return;
        }

        Intent starter = new Intent(context, ShDealSplitBillAuditListActivity.class);
        starter.putExtra(KEY_TYPE, type);
        context.startActivity(starter);
    }


    ///////////////////////////////////////////////////////////////////////////
    // view
    ///////////////////////////////////////////////////////////////////////////

    private ActivityShDealSplitBillAuditListBinding binding;
    private ShDealSplitBillAuditListViewModel viewModel;

    /**
     * 页面初始化 将视图View绑定到Activity界面/Fragment
     *
     * @return 视图绑定
     */
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShDealSplitBillAuditListBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * 控件初始化
     */
    @Override
    public void initView() {
        super.initView();

        StatusHeightUtil.setPaddingSmart(this, binding.getRoot());

        viewModel = getActivityScopeViewModel(ShDealSplitBillAuditListViewModel.class);
        // This must be set before onResume and before getFilterList runs, because the title, the
        // initial status and the filter rows all branch on it.
        viewModel.type = getIntent().getIntExtra(KEY_TYPE, 2);

        if (viewModel.type == 1) {
            binding.tvTitle.setText("待我审核");
        } else {
            binding.tvTitle.setText("我提交的");
        }

        initListener();
    }

    /**
     * 初始化点击监听
     */
    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            this.finish();
        });

        binding.llSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The same type is passed on, so the search page works in the same mode as this list.
            ShDealSplitBillAuditSearchActivity.start(activity, viewModel.type);
        });

        // 筛选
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

        // The list loads only while the view model holds no page data. Returning here from search
        // or detail keeps the current list and filters. For type 1 the status is preset to 1, the
        // same id as the pending option that the popup preselects in that mode.
        if (viewModel.pageModelData.getValue() == null){
            if (viewModel.type == 1) {
                viewModel.reqParam.status = 1;
            }

            viewModel.getList(1);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // filter
    ///////////////////////////////////////////////////////////////////////////

    private CommonFilterPopup filterPopup;

    private void showFilter() {
        if (filterPopup == null) {
            initFilterPopup();
        }

        // The popup is anchored to the back button view.
        filterPopup.showPopupWindow(binding.ivBack);
    }

    private void initFilterPopup() {
        if (filterPopup == null) {
            filterPopup = new CommonFilterPopup(getActivity(), getFilterList());

            filterPopup.setOnSelectedStringsListener((basePopupWindow, commonFilterNodeList) -> {

                // A fresh parameter object is built on every confirm, so values set earlier, such
                // as the status preset from onResume, are dropped. The "all" options in the
                // status, stage and bill-target rows carry id -1, and that -1 is written into the
                // field.
                ShDealSplitBillAuditListParam param = new ShDealSplitBillAuditListParam();

                for (CommonFilterNode node : commonFilterNodeList) {
                    // parentType is the row type given as the third constructor argument: 1
                    // status, 2 stage, 3 date range, 4 bill target.
                    if (node.parentType == 1) {
                        param.status = node.id;
                    } else if (node.parentType == 2) {
                        param.stage = node.id;
                    } else if (node.parentType == 3) {
                        // Date id 1 ("all") has no case here, so startTime and endTime stay unset
                        // and no date range is applied.
                        switch (node.id) {
                            case 2: { // 近七天
                                param.endTime = System.currentTimeMillis();
                                // Seven days is 604,800,000 ms, which fits in an int, so this int
                                // product is exact.
                                param.startTime = param.endTime - 7 * 24 * 60 * 60 * 1000;
                                break;
                            }
                            case 3: { // 近三十天
                                param.endTime = System.currentTimeMillis();
                                // Thirty days is 2,592,000,000 ms, which is above the int maximum
                                // of 2,147,483,647. The trailing L makes the product a long so it
                                // does not overflow.
                                param.startTime = param.endTime - 30 * 24 * 60 * 60 * 1000L;
                                break;
                            }
                            case 4: { // 今年
                                param.startTime = TimeUtil.getTimeOfYearStart();
                                param.endTime = TimeUtil.getTimeOfYearEnd();
                                break;
                            }

                        }
                    } else if (node.parentType == 4) {
                        param.billType = node.id;
                    }
                }

                // The parameters are replaced before getList(1) so page 1 uses the new filters.
                // Later page loads from the list fragment reuse the same reqParam.
                viewModel.reqParam = param;
                viewModel.getList(1);

                // The filter icon is tinted with the theme color while the popup reports any
                // selection, and grey otherwise.
                ViewCompat.setBackgroundTintList(binding.vFilter,
                        getColorStateList(filterPopup.currentHasSelected() ? R.color.theme_color : R.color.color_666666));
            });
        }
    }

    /**
     * Rows are built in this order: status, stage, bill target (type 2 only), then date. Node ids
     * are the values copied into the request, and the third argument ties each node to its row.
     */
    private List<BaseNode> getFilterList() {
        List<BaseNode> result = new ArrayList<>();

        // 第一行
        List<BaseNode> row1 = new ArrayList<>();
        CommonFilterNode nodeFirst = new CommonFilterNode(-1, "全部", 1);
        // The option preselected when nothing is chosen differs by mode: "all" for type 2, and
        // pending (id 1) for type 1, which matches the preset in onResume.
        if (viewModel.type == 2) {
            nodeFirst.needSelectWhenNoneSelect = true;
        }
        CommonFilterNode node1 = new CommonFilterNode(1, "待审核", 1);

        if (viewModel.type == 1) {
            node1.needSelectWhenNoneSelect = true;
        }

        CommonFilterNode node2 = new CommonFilterNode(4, "已撤回", 1);
        CommonFilterNode node3 = new CommonFilterNode(2, "审核通过", 1);
        CommonFilterNode node4 = new CommonFilterNode(3, "审核驳回", 1);
        row1.add(nodeFirst);
        row1.add(node1);
        // The withdrawn option, id 4, is offered only in type 2 mode.
        if (viewModel.type == 2) {
            row1.add(node2);
        }
        row1.add(node3);
        row1.add(node4);
        result.add(new CommonFilterHeadNode(row1, 1, "审核状态", false));

        // 第二行
        List<BaseNode> row2 = new ArrayList<>();
        CommonFilterNode nodeFirst2 = new CommonFilterNode(-1, "全部", 2);
        nodeFirst2.needSelectWhenNoneSelect = true;
        CommonFilterNode node1_2 = new CommonFilterNode(1000, "签约", 2);
        CommonFilterNode node2_2 = new CommonFilterNode(4000, "结盘", 2);
        row2.add(nodeFirst2);
        row2.add(node1_2);
        row2.add(node2_2);
        result.add(new CommonFilterHeadNode(row2, 2, "交易阶段", false));

        // 第三行
        if (viewModel.type == 2) {
            // The bill-target row, parentType 4, exists only for type 2. Its ids 1 and 2 are
            // written to billType.
            List<BaseNode> row4 = new ArrayList<>();
            CommonFilterNode nodeFirst4 = new CommonFilterNode(-1, "全部", 4);
            nodeFirst4.needSelectWhenNoneSelect = true;
            CommonFilterNode node1_4 = new CommonFilterNode(1, "门店", 4);
            CommonFilterNode node2_4 = new CommonFilterNode(2, "城市平台", 4);
            row4.add(nodeFirst4);
            row4.add(node1_4);
            row4.add(node2_4);
            result.add(new CommonFilterHeadNode(row4, 4, "分账对象", false));
        }

        // 最后一行
        List<BaseNode> row3 = new ArrayList<>();
        // Unlike the other rows, "all" here has id 1, not -1, and the date switch deliberately has
        // no case for it.
        CommonFilterNode nodeFirst3 = new CommonFilterNode(1, "全部", 3);
        nodeFirst3.needSelectWhenNoneSelect = true;
        CommonFilterNode node1_3 = new CommonFilterNode(2, "近七天", 3);
        CommonFilterNode node2_3 = new CommonFilterNode(3, "近三十天", 3);
        CommonFilterNode node3_3 = new CommonFilterNode(4, "今年", 3);
        row3.add(nodeFirst3);
        row3.add(node1_3);
        row3.add(node2_3);
        row3.add(node3_3);
        result.add(new CommonFilterHeadNode(row3, 3, "发起日期", false));


        return result;
    }
}
