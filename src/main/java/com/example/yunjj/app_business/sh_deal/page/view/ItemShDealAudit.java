/*
 * Shows one deal audit entry from a ShDealAuditListVO as a card. createViewBinding inflates
 * ItmeShDealAuditBinding and styles its root, and convert then writes the order name, audit type,
 * status, parties, price, agent, sign date and submit time. ItemShDealPaymentAudit inflates this
 * same binding class but fills the views with different content.
 */
package com.example.yunjj.app_business.sh_deal.page.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.calmeto.http.model.agent.sh_deal.vo.ShDealAuditListVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItmeShDealAuditBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;

public class ItemShDealAudit extends ItemViewSimple<ItmeShDealAuditBinding, ShDealAuditListVO> {

    public ItemShDealAudit(Context context) {
        super(context);
    }

    public ItemShDealAudit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemShDealAudit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemShDealAudit(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void convert(ShDealAuditListVO data, int position) {
        binding.tvTitle.setText(data.orderName);
        // The type badge shows auditTypeDesc here, where the other deal cards show the trade
        // nature.
        binding.tvItemType.setText(data.auditTypeDesc);
        binding.tvStatusStr.setText(data.statusDesc);
        binding.tvOwnerName.setText("业主：" + data.ownerName);
        binding.tvCustomerName.setText("客户：" + data.customerName);
        binding.tvTradePrice.setText("成交价格：" + NumberUtil.addComma(data.purchasePrice));
        binding.tvTradeAgent.setText("客源成交人：" + data.clinchUserName);
        binding.tvCreateTime.setText("签约日期：" + TimeUtil.formatTime(data.signDate, TimeUtil.TIME_DAY));
        // submitTime goes through TimeUtil.formatTime with the same TIME_DAY pattern as signDate
        // above, so the two dates share one format.
        binding.tvDealTime.setText("提交时间：" + TimeUtil.formatTime(data.submitTime, TimeUtil.TIME_DAY));
    }

    @Override
    protected ItmeShDealAuditBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = ItmeShDealAuditBinding.inflate(inflater, parent);
        // The dp value is converted to pixels before it is used as padding, so the spacing matches
        // on screens of any density.
        int padding = DensityUtil.dp2px(12f);
        binding.getRoot().setPadding(padding, padding, padding, padding);
        binding.getRoot().setBackgroundResource(R.drawable.bg_6corner_ffffff);
        return binding;
    }
}
