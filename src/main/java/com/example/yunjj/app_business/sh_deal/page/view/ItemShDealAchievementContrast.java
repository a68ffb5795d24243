/*
 * Shows one deal sign entry from a ShDealSignListVO as a card. It follows the same two steps as
 * the other item views here: createViewBinding inflates and styles the root, and convert fills the
 * text views from the entry. It differs from the plain deal card in its status field, in an agent
 * line that joins department and agent name, and in showing a submit date where that card shows an
 * update date.
 */
package com.example.yunjj.app_business.sh_deal.page.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.calmeto.http.model.agent.sh_deal.vo.ShDealSignListVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItmeShDealAchievementContrastBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;

public class ItemShDealAchievementContrast extends ItemViewSimple<ItmeShDealAchievementContrastBinding, ShDealSignListVO> {

    public ItemShDealAchievementContrast(Context context) {
        super(context);
    }

    public ItemShDealAchievementContrast(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemShDealAchievementContrast(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemShDealAchievementContrast(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void convert(ShDealSignListVO data, int position) {
        binding.tvTitle.setText(data.orderName);
        binding.tvItemType.setText(data.tradeNatureDesc);
        // Status comes from statusDesc, not the showStatusDesc used by the plain deal card.
        binding.tvStatusStr.setText(data.statusDesc);
        binding.tvOwnerName.setText("业主：" + data.ownerName);
        binding.tvCustomerName.setText("客户：" + data.customerName);
        binding.tvTradePrice.setText("成交价格：" + NumberUtil.addComma(data.purchasePrice));
        // Department and agent are joined with "-". For example, department "A" and agent "B" give
        // "客源成交人：A-B"; a null part is written as "null" by concatenation.
        binding.tvTradeAgent.setText("客源成交人：" + data.orderDepartmentName + "-" + data.clinchUserName);
        binding.tvCreateTime.setText("签约日期：" + TimeUtil.formatTime(data.signDate, TimeUtil.TIME_DAY));
        binding.tvDealTime.setText("提交日期:" + TimeUtil.formatTime(data.submitTime, TimeUtil.TIME_DAY));
    }

    @Override
    protected ItmeShDealAchievementContrastBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = ItmeShDealAchievementContrastBinding.inflate(inflater, parent);
        // Padding is converted from 12 dp and set after inflation, together with the rounded white
        // background, so the card's look is fixed in code rather than by the layout.
        int padding = DensityUtil.dp2px(12f);
        binding.getRoot().setPadding(padding, padding, padding, padding);
        binding.getRoot().setBackgroundResource(R.drawable.bg_6corner_ffffff);
        return binding;
    }
}
