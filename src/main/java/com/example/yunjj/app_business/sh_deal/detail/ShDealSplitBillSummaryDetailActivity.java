/*
 * Shows one department's split-bill summary for a deal, loaded by deal id and department id,
 * together with the split requests it has already submitted. initView checks both ids, observes
 * detailResult and then loads. A successful load stores AgentBillDetailsVO in the view model and
 * renders the trade info, the settlement tree with per-role status, and the request log. The
 * launch screen and each request's audit screen are opened with REQ_CODE_REFRESH, and a RESULT_OK
 * return reloads the summary.
 */
package com.example.yunjj.app_business.sh_deal.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh_deal.ShDealService;
import cn.calmeto.http.model.agent.sh_deal.vo.AgentBillDetailsVO;
import cn.calmeto.http.model.shdeal.ShDealSettlementList;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShDealSplitBillSummaryDetailBinding;
import com.example.yunjj.app_business.databinding.ItemShDealSplitBillSummaryDetailLogBinding;
import com.example.yunjj.app_business.sh_deal.entering.ShDealLaunchSplitBillActivity;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ShDealSplitBillSummaryDetailActivity extends DefActivity {

    /**
     * Starts the screen with plain startActivity, since no result is passed back to the caller.
     */
    public static void start(Context context, int shDealId, int deptId) {
        Intent intent = new Intent(context, ShDealSplitBillSummaryDetailActivity.class);
        intent.putExtra(KEY_SH_DEAL_ID, shDealId);
        intent.putExtra(KEY_DEPT_ID, deptId);
        context.startActivity(intent);
    }

    /**
     * Both child screens share this request code, and onActivityResult reloads only for it.
     */
    private final static int REQ_CODE_REFRESH = 4096;

    private static final String KEY_SH_DEAL_ID = "key_sh_deal_id";
    private static final String KEY_DEPT_ID = "key_dept_id";

    private ActivityShDealSplitBillSummaryDetailBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityShDealSplitBillSummaryDetailBinding.inflate(getLayoutInflater());
    }

    private MyViewModel viewModel;

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this);

        viewModel = getActivityScopeViewModel(MyViewModel.class);
        viewModel.shDealId = getIntent().getIntExtra(KEY_SH_DEAL_ID, 0);
        // deptId defaults to -1 rather than 0, so department 0 is accepted and only -1 means
        // missing. For shDealId, 0 means missing.
        viewModel.deptId = getIntent().getIntExtra(KEY_DEPT_ID, -1);

        if (viewModel.shDealId == 0 || viewModel.deptId == -1) {
            toast("获取分账详情失败");
            finish();

            return;
        }

        initObserve();

        // 请求数据
        viewModel.getDetail();

        initListener();
    }

    private void initListener() {
        // 发起分账
        binding.btnLaunchSplitBill.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // 判断数据在加载
            if (viewModel.details == null || viewModel.details.settlementList == null || viewModel.details.settlementList.isEmpty()) {
                return;
            }
            ShDealLaunchSplitBillActivity.start(activity, REQ_CODE_REFRESH, viewModel.details);
        });
        // 成交单号
        binding.tvShDealNum.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // Uses the id from the intent, so this works even before details have loaded.
            ShDealDetailActivity.start(activity, viewModel.shDealId);
        });
    }

    private void initObserve() {

        // Load states stop after handleDefaultLoad, and a failed load, including a refresh, closes
        // the screen.
        viewModel.detailResult.observe(this, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isLoad()) {
                return;
            }

            if (httpResult.isSuccess()) {
                viewModel.details = httpResult.getData();
                //  显示交易信息
                disPlayTradeInfo();
                //  显示分账信息
                displayDeptSplitBillDetail();

                // 提交分账记录
                displaySplitBillList();
            } else {
                finish();
            }
        });

    }

    private void displaySplitBillList() {

        // A new adapter over billLogList is built on each successful load and replaces the
        // previous one.
        BaseVBindingQuickAdapter<AgentBillDetailsVO.BillLogList, ItemShDealSplitBillSummaryDetailLogBinding> adapter = new BaseVBindingQuickAdapter<AgentBillDetailsVO.BillLogList, ItemShDealSplitBillSummaryDetailLogBinding>(viewModel.details.billLogList) {
            @Override
            protected void convert(AgentBillDetailsVO.BillLogList item, ItemShDealSplitBillSummaryDetailLogBinding binding, BaseViewHolder helper) {
                // 科目名称
                binding.tvSubjectName.setText(item.subjectName);

                // 申请金额
                binding.tvAmount.setText(NumberUtil.addComma(item.amount) + "元");
                // 申请日期
                binding.tvTime.setText("提交日期：" + TimeUtil.formatTime(item.createTime, TimeUtil.getFormatOfTimeDay()));
                // 状态
                binding.tvStatus.setText(item.getStatusStr());
                // The status color comes from getLogStatusColor on the enclosing activity.
                binding.tvStatus.setTextColor(ShDealSplitBillSummaryDetailActivity.this.getLogStatusColor(item.status));

            }
        };

        // emptyView
        TextView emptyView = new TextView(this);
        emptyView.setText("暂无数据");
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        emptyView.setTextColor(0xFF999999);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(40)));

        adapter.setEmptyView(emptyView);

        binding.rvSplitList.setAdapter(adapter);
        // Opens the tapped request's audit screen for a result. Any successful action there
        // returns RESULT_OK and reloads this summary.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ShDealSplitBillAuditDetailActivity.start(activity, REQ_CODE_REFRESH,
                    adapter.getItem(position).billId);
        });
    }

    /**
     * Status 1 uses the theme color, 2 and 4 grey, and 3 red. Any other value returns 0, a fully
     * transparent ARGB color.
     */
    public int getLogStatusColor(int status) {
        if (status == 1) {//审核中
            return getColor(R.color.theme_color);
        } else if (status == 2) {// 通过
            return 0xFF999999;
        } else if (status == 3) {// 驳回
            return 0xFFF94441;
        } else if (status == 4) {// 撤回
            return 0xFF999999;
        }
        return 0;
    }


    private void displayDeptSplitBillDetail() {
        AgentBillDetailsVO details = viewModel.details;

        // 部门名称
        binding.tvSplitObject.setText("分账对象：" + details.deptName);

        // 未分账
        binding.tvAmountUnSplit.setText(NumberUtil.addComma(details.waitAmount));
        // 分账中
        binding.tvAmountSplitting.setText(NumberUtil.addComma(details.ingAmount));
        // 已分账
        binding.tvAmountSplit.setText(NumberUtil.addComma(details.finishAmount));

        // 结算信息
        List<JSectionEntity> list = new ArrayList<>();

        // Set to true when any role row under any settlement has status 1.
        boolean hasWaitSplit = false;

        for (ShDealSettlementList settlementList : details.settlementList) {
            ShDealSettlementListAdapter.TimeEntity timeEntity = new ShDealSettlementListAdapter.TimeEntity();
            timeEntity.time = settlementList.createTime;
            list.add(timeEntity);

            for (ShDealSettlementList.SubjectSettlementList subjectSettlementList : settlementList.dataList) {
                for (ShDealSettlementList.ObjectSettlementList objectSettlementList : subjectSettlementList.dataList) {

                    ShDealSettlementListAdapter.ContentEntity contentEntity = new ShDealSettlementListAdapter.ContentEntity();
                    contentEntity.amount = objectSettlementList.amount;
                    contentEntity.subjectName = subjectSettlementList.pSubjectName;

                    contentEntity.list = new ArrayList<>();
                    for (ShDealSettlementList.DataList data : objectSettlementList.dataList) {
                        ShDealSettlementListAdapter.ItemData itemData = new ShDealSettlementListAdapter.ItemData();
                        itemData.objectName = data.roleName;
                        itemData.amount = data.amount;
                        // Unlike the audit screen, each role row here also carries a status string
                        // and a color.
                        itemData.statusStr = ShDealSettlementList.getStatusStr(true, data.status);
                        itemData.statusColor = getStatusColor(data.status);
                        if (data.status == 1) {
                            hasWaitSplit = true;
                        }
                        contentEntity.list.add(itemData);
                    }

                    list.add(contentEntity);
                }
            }
        }

        binding.rvSettlementList.setAdapter(new ShDealSettlementListAdapter(false, list));

        // 存在待分账项且订单阶段、状态符合、未撤销时才显示发起分账按钮
        boolean showBtn = hasWaitSplit && details.orderStage == 1000
                && details.orderStatus == 4000
                && details.repeal == 0;

        binding.flLaunchSplitBill.setVisibility(showBtn ? View.VISIBLE : View.GONE);
    }

    /**
     * Status 1 uses the theme color, 2 orange and 3 grey. Any other value gives 0, which is
     * transparent.
     */
    private int getStatusColor(int status) {
        if (status == 1) {// 待分账
            return getColor(R.color.theme_color);
        } else if (status == 2) {// 分账中
            return 0xFFFF970F;
        } else if (status == 3) {// 已分账
            return 0xFF999999;
        }
        return 0;
    }

    /**
     * 交易信息
     */
    private void disPlayTradeInfo() {
        AgentBillDetailsVO details = viewModel.details;

        // 成交单号
        binding.tvShDealNum.setText(details.orderCode);
        // 标题
        binding.tvShDealTitle.setText(details.orderName);

        // 客源成交人
        SpanUtils.with(binding.tvClinchUser)
                .append("客源成交人：")
                .append(details.clinchUser == null ? "-" : details.clinchUser.shortName + "-" + details.clinchUser.agentName)
                .setForegroundColor(0xFF333333)
                .create();

        // 客源合作人
        SpanUtils.with(binding.tvCooperateUser)
                .append("客源合作人：")
                .append(details.cooperateUser == null ? "-" : details.cooperateUser.shortName + "-" + details.cooperateUser.agentName)
                .setForegroundColor(0xFF333333)
                .create();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens report here, and a successful action reloads the summary.
        if (requestCode == REQ_CODE_REFRESH && resultCode == Activity.RESULT_OK) {
            // 刷新
            viewModel.getDetail();
        }
    }

    public static class MyViewModel extends ViewModel {

        public int shDealId;
        public int deptId;

        public AgentBillDetailsVO details;

        public MutableLiveData<HttpResult<AgentBillDetailsVO>> detailResult = new MutableLiveData<>();

        public void getDetail() {
            // Sends deptId and shOrderId, both set in initView. A load state is posted before the
            // result.
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(detailResult);

                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("deptId", deptId);
                paramsMap.put("shOrderId", shDealId);

                Call<HttpResult<AgentBillDetailsVO>> requestCall = ShDealService.get().splitBillSummaryDetail(paramsMap);
                HttpUtil.sendResult(detailResult, requestCall);
            });
        }
    }

}
