package com.example.yunjj.app_business.sh_deal.page;

import android.content.Context;
import android.content.Intent;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh_deal.param.ShDealPaymentAuditListParam;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.CommonFilterHeadNode;
import com.example.yunjj.app_business.adapter.data.CommonFilterNode;
import com.example.yunjj.app_business.databinding.ActivityShDealSignAuditListBinding;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealPaymentAuditListViewModel;
import com.example.yunjj.app_business.view.CommonFilterPopup;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

//二手合同管理》我的审核 我提交的
public class ShDealPaymentAuditListActivity extends DefActivity {

    private ActivityShDealSignAuditListBinding binding;
    private ShDealPaymentAuditListViewModel viewModel;
    private CommonFilterPopup filterPopup;

    /**
     * Intent extra holding the mode that initView reads.
     */
    public static final String KEY_TYPE = "key_type";

    public static void start(Context context, int type) {
        // A type of 0 starts nothing.
        if (type == 0) return;
        Intent intent = new Intent(context, ShDealPaymentAuditListActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShDealSignAuditListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        StatusHeightUtil.setPaddingSmart(this, binding.getRoot());
        //获取ViewModel
        viewModel = getActivityScopeViewModel(ShDealPaymentAuditListViewModel.class);
        // A missing extra defaults to 2, which gets the 我提交的 title.
        viewModel.type = getIntent().getIntExtra(KEY_TYPE, 2);
        if (viewModel.type == 1) {
            binding.tvTitle.setText("待我审核");
        } else {
            binding.tvTitle.setText("我提交的");
        }

        initListener();
    }


    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            finish();
        });

        binding.llSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            ShDealPaymentAuditSearchActivity.start(this, viewModel.type);
        });

        binding.vFilter.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            showFilter();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // First load only: sets statusList to [1] on the existing reqParam, matching the 待审核
        // option that getFilterList flags, then requests page 1; later resumes keep the loaded
        // list.
        if (viewModel.pageModelData.getValue() == null) {
            viewModel.reqParam.statusList = new ArrayList<>();
            viewModel.reqParam.statusList.add(1);
            viewModel.getList(1);
        }
    }


    private void showFilter() {
        if (filterPopup == null) {
            initFilterPopup();
        }
        filterPopup.showPopupWindow(binding.ivBack);
    }

    private void initFilterPopup() {

        if (filterPopup == null) {
            filterPopup = new CommonFilterPopup(getActivity(), getFilterList());

            filterPopup.setOnSelectedStringsListener((pop, res) -> {

                ShDealPaymentAuditListParam reqParam = new ShDealPaymentAuditListParam();
                // Starts as an empty list, which stays empty when no status option is selected; 全部
                // (id -1) sets it to null instead.
                reqParam.statusList = new ArrayList<>();
                for (CommonFilterNode node : res) {
                    if (node.parentType == 1) {
                        switch (node.id) {
                            case -1:
                                reqParam.statusList = null;
                                break;
                            // Status ids 1 to 4 are sent as they are, e.g. 审核驳回 gives statusList
                            // [3].
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                reqParam.statusList = new ArrayList<>();
                                reqParam.statusList.add(node.id);
                                break;
                        }
                    } else if (node.parentType == 2) {
                        // The audit type id goes straight into type, including -1 for 全部.
                        reqParam.type = node.id;

                    } else if (node.parentType == 3) {
                        // Submission date: ids 1 to 4 set startTime and endTime from TimeUtil's
                        // bounds for today, this week, this month and this year.
                        switch (node.id) {
                            case 1:
                                reqParam.startTime = TimeUtil.getTodayStartTime();
                                reqParam.endTime = TimeUtil.getTodayEndTime();
                                break;
                            case 2:
                                reqParam.startTime = TimeUtil.getTimeOfWeekStart();
                                reqParam.endTime = TimeUtil.getTimeOfWeekEnd();
                                break;
                            case 3:
                                reqParam.startTime = TimeUtil.getTimeOfMonthStart();
                                reqParam.endTime = TimeUtil.getTimeOfMonthEnd();
                                break;
                            case 4:
                                reqParam.startTime = TimeUtil.getTimeOfYearStart();
                                reqParam.endTime = TimeUtil.getTimeOfYearEnd();
                                break;
                        }
                    }
                }

                // Replaces the view model's request and reloads from page 1.
                viewModel.reqParam = reqParam;
                viewModel.getList(1);

                // Theme tint when the popup reports any selection, otherwise grey.
                ViewCompat.setBackgroundTintList(
                        binding.vFilter,
                        getColorStateList(filterPopup.currentHasSelected() ? R.color.theme_color : R.color.color_666666)
                );
            });
        }
    }

    /**
     * Builds three groups numbered 1 to 3, the parentType values the listener checks; in the
     * status and type groups 全部 uses id -1, which the listener turns into a null status list or a
     * type of -1.
     */
    private List<BaseNode> getFilterList() {
        List<BaseNode> result = new ArrayList<>();
        List<BaseNode> spzt = new ArrayList<>();
        CommonFilterNode all = new CommonFilterNode(-1, "全部", 1);
        CommonFilterNode wait = new CommonFilterNode(1, "待审核", 1);
        CommonFilterNode success = new CommonFilterNode(2, "审核通过", 1);
        CommonFilterNode fail = new CommonFilterNode(3, "审核驳回", 1);
        CommonFilterNode delete = new CommonFilterNode(4, "已作废", 1);
        // In the status group the flagged default is 待审核 rather than 全部, matching the initial
        // statusList [1] set in onResume.
        wait.needSelectWhenNoneSelect = true;


        spzt.add(all);
        spzt.add(wait);
        spzt.add(success);
        spzt.add(fail);
        spzt.add(delete);
        CommonFilterHeadNode spztHead = new CommonFilterHeadNode(spzt, 1, "审核状态", false);
        result.add(spztHead);


        List<BaseNode> spLx = new ArrayList<>();
        CommonFilterNode all2 = new CommonFilterNode(-1, "全部", 2);
        CommonFilterNode sk = new CommonFilterNode(1, "收款", 2);
        CommonFilterNode fk = new CommonFilterNode(2, "付款", 2);
        all2.needSelectWhenNoneSelect = true;

        spLx.add(all2);
        spLx.add(sk);
        spLx.add(fk);


        CommonFilterHeadNode spLxHead = new CommonFilterHeadNode(spLx, 2, "审核类型", false);
        result.add(spLxHead);


        List<BaseNode> tjrq = new ArrayList<>();
        CommonFilterNode today = new CommonFilterNode(1, "今日", 3);
        CommonFilterNode thisWeek = new CommonFilterNode(2, "本周", 3);
        CommonFilterNode thisMonth = new CommonFilterNode(3, "本月", 3);
        CommonFilterNode thisYear = new CommonFilterNode(4, "今年", 3);


        tjrq.add(today);
        tjrq.add(thisWeek);
        tjrq.add(thisMonth);
        tjrq.add(thisYear);

        CommonFilterHeadNode tjrqHead = new CommonFilterHeadNode(tjrq, 3, "提交日期", false);
        result.add(tjrqHead);

        return result;

    }
}
