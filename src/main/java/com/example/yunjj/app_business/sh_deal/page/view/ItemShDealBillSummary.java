/*
 * Shows one split-bill summary entry from a ShDealSplitBillSummaryListVO as a card.
 * createViewBinding inflates the summary layout and styles its root. convert then writes the order
 * name, sign date, split target department and linked order code. It also shows three amounts:
 * pending, in progress and finished. Unlike the audit cards, it has no status field and no colour
 * logic.
 */
package com.example.yunjj.app_business.sh_deal.page.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.calmeto.http.model.agent.sh_deal.vo.ShDealSplitBillSummaryListVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItmeShDealSplitBillSummaryBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;

public class ItemShDealBillSummary
        extends ItemViewSimple<ItmeShDealSplitBillSummaryBinding, ShDealSplitBillSummaryListVO> {

    public ItemShDealBillSummary(Context context) {
        super(context);
    }

    public ItemShDealBillSummary(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemShDealBillSummary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemShDealBillSummary(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void convert(ShDealSplitBillSummaryListVO data, int position) {
        binding.tvTitle.setText(data.orderName);
        // The type badge is a fixed label and is not read from the entry, so every summary card
        // shows the same text.
        binding.tvItemType.setText("二手交易");
        binding.tvSignTime.setText("签约日期：" + TimeUtil.formatTime(data.signDate, TimeUtil.TIME_DAY));
        binding.tvObject.setText("分账对象：" + data.deptName);
        binding.tvShDealNum.setText("关联业务单号：" + data.orderCode);
        // Each of the three amounts is formatted on its own with NumberUtil.addComma. Nothing here
        // sums or checks them against each other, so the card shows the values exactly as the
        // entry holds them.
        binding.tvUnSplitAmount.setText("待分账金额：" + NumberUtil.addComma(data.waitAmount));
        binding.tvSplittingAmount.setText("分账中金额：" + NumberUtil.addComma(data.ingAmount));
        binding.tvSplitedAmount.setText("已分账金额：" + NumberUtil.addComma(data.finishAmount));
    }

    @Override
    protected ItmeShDealSplitBillSummaryBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = ItmeShDealSplitBillSummaryBinding.inflate(inflater, parent);
        // The root gets its padding and rounded white background in code after inflation, so it
        // does not depend on the layout's own attributes.
        int padding = DensityUtil.dp2px(12f);
        binding.getRoot().setPadding(padding, padding, padding, padding);
        binding.getRoot().setBackgroundResource(R.drawable.bg_6corner_ffffff);
        return binding;
    }
}
