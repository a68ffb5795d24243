/*
 * Shows settlement amounts and a grouped settlement history for a second-hand deal, as a fragment
 * stacked onto the host activity's back stack. It reads the order detail from the activity-scoped
 * ShDealDetailViewModel and triggers no request itself, so the host must supply that data. Each
 * observed result either fills the amount panel and the list or, when the result failed or has no
 * settlement data, pops the fragment. Nested settlement records are flattened into date headers
 * and subject rows for ShDealSettlementListAdapter. The status bar is in light mode while the view
 * exists and goes back to dark mode when it is destroyed.
 */
package com.example.yunjj.app_business.sh_deal.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.shdeal.SettlementDto;
import cn.calmeto.http.model.shdeal.ShDealSettlementList;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentShDealSettlementDetailBinding;
import com.example.yunjj.app_business.sh_deal.page.ShDealSplitBillSummarySearchActivity;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * [APP]二手房：结算明细
 */
public class ShDealSettlementDetailFragment extends BaseFragment {

    private FragmentShDealSettlementDetailBinding binding;
    private ShDealDetailViewModel viewModel;

    /**
     * Adds the fragment into the container with the given id and records the transaction on the
     * back stack, so popping returns to the previous screen; commitAllowingStateLoss allows the
     * commit even after state was saved. A null activity does nothing.
     */
    public static void start(FragmentActivity activity, int frameViewId) {
        if (activity == null) {
            return;
        }

        ShDealSettlementDetailFragment fragment = new ShDealSettlementDetailFragment();
        // An empty arguments bundle; nothing here reads from it.
        fragment.setArguments(new Bundle());
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(frameViewId, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShDealSettlementDetailBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.setLightMode(baseActivity);
        // Activity scope shares the view model, and so the already loaded order detail, with the
        // host activity and its other fragments.
        viewModel = getActivityScopeViewModel(ShDealDetailViewModel.class);
        initListener();
        initObserve();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the light status bar mode set in initView.
        StatusBarUtil.setDarkMode(baseActivity);
    }

    private void initObserve() {
        // Owned by the fragment, so every new result re-renders the amount panel and rebuilds the
        // list adapter.
        viewModel.getShhOrderDetailResult().observe(this, result -> {
            if (result.isSuccess() && result.getData().settlementDto != null) {
                displayAmountInfo(result.getData().settlementDto);
                displaySettlementList(result.getData().settlementDto.settlementList);
            } else {
                // A failed result or missing settlement data closes this page rather than showing
                // empty amounts.
                finishFragment();
            }
        });
    }

    /**
     * Each settlement batch adds one date header followed by one content row per subject, and that
     * subject's department lines are nested inside the row. For example, batch A with subjects S1
     * and S2, then batch B with S3, gives [timeA, S1, S2, timeB, S3]. A null or empty list hides
     * the whole section.
     */
    private void displaySettlementList(List<ShDealSettlementList> settlementList) {
        if (settlementList != null && !settlementList.isEmpty()) {
            binding.llSettlementList.setVisibility(View.VISIBLE);
            List<JSectionEntity> sectionEntityList = new ArrayList<>();
            for (ShDealSettlementList list : settlementList) {
                ShDealSettlementListAdapter.TimeEntity time = new ShDealSettlementListAdapter.TimeEntity();
                time.time = list.createTime;
                sectionEntityList.add(time);
                for (ShDealSettlementList.SubjectSettlementList subjectSettlementList : list.dataList) {
                    // ContentEntity.amount is never set here, so the adapter hides each subject
                    // total.
                    ShDealSettlementListAdapter.ContentEntity content = new ShDealSettlementListAdapter.ContentEntity();
                    content.subjectName = subjectSettlementList.pSubjectName;
                    content.list = new ArrayList<>();
                    for (ShDealSettlementList.ObjectSettlementList objectSettlementList : subjectSettlementList.dataList) {
                        ShDealSettlementListAdapter.ItemData itemData = new ShDealSettlementListAdapter.ItemData();
                        itemData.objectName = objectSettlementList.deptName;
                        itemData.amount = objectSettlementList.amount;
                        // When getStatusStr returns null, the adapter hides that line's status
                        // text.
                        itemData.statusStr = ShDealSettlementList.getStatusStr(false, objectSettlementList.status);
                        // Always assigned, so the ItemData default colour is replaced even when
                        // the status maps to 0.
                        itemData.statusColor = getStatusColor(objectSettlementList.status);
                        content.list.add(itemData);
                    }
                    sectionEntityList.add(content);
                }
            }
            // false turns off select mode, so the adapter hides the selection icons.
            ShDealSettlementListAdapter adapter = new ShDealSettlementListAdapter(false, sectionEntityList);
            binding.rvSettlementList.setAdapter(adapter);
        } else {
            binding.llSettlementList.setVisibility(View.GONE);
        }
    }

    /**
     * Status 1 maps to the theme colour and 2 and 3 to fixed opaque ARGB colours; any other status
     * gives 0, which as ARGB is fully transparent text.
     */
    private int getStatusColor(int status) {
        if (status == 1) {
            return getAppColor(R.color.theme_color);
        }
        if (status == 2) {
            return 0xFFFF970F;
        }
        if (status == 3) {
            return 0xFF999999;
        }
        return 0;
    }

    private void displayAmountInfo(SettlementDto settlementDto) {
        // Hides tvLookSettlement and shows tvSettlementHint in the shared amount layout; the three
        // amounts are formatted by NumberUtil.addComma.
        binding.layoutAmount.tvLookSettlement.setVisibility(View.GONE);
        binding.layoutAmount.tvSettledAmount.setText(NumberUtil.addComma(settlementDto.completed));
        binding.layoutAmount.tvIngSettlementAmount.setText(NumberUtil.addComma(settlementDto.ongoing));
        binding.layoutAmount.tvUnSettlementAmount.setText(NumberUtil.addComma(settlementDto.pending));
        binding.layoutAmount.tvSettlementHint.setVisibility(View.VISIBLE);
        // Builds the hint from three appended pieces of which only the bracketed middle one is
        // clickable, drawn in the theme colour.
        SpanUtils.with(binding.layoutAmount.tvSettlementHint)
                .append("可在")
                .append("「分账信息汇总」")
                .setClickSpan(getAppColor(R.color.theme_color), false, v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    // Reads the order detail from the view model at click time and opens the
                    // split-bill summary search only when the detail and its tradeDto are present,
                    // passing the trade's order code.
                    if (viewModel.getShhOrderDetail() != null && viewModel.getShhOrderDetail().tradeDto != null) {
                        ShDealSplitBillSummarySearchActivity.start(getContext(), viewModel.getShhOrderDetail().tradeDto.orderCode);
                    }
                })
                .append("中，发起分账结算申请")
                .create();
    }

    private void initListener() {
        // The title's back arrow pops this fragment, the same way a failed or empty result does.
        binding.title.setClickBackListener(() -> {
            finishFragment();
            return true;
        });
    }

    /**
     * Pops the top entry of the parent manager's back stack, which is this fragment's transaction
     * when it was added through start.
     */
    private void finishFragment() {
        getParentFragmentManager().popBackStack();
    }
}
