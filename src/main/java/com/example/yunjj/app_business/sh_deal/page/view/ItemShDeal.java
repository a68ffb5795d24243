/*
 * Shows one second-hand deal list entry as a card. createViewBinding inflates the row layout and
 * styles its root, then convert copies a ShDealListVO's order name, trade nature, status, owner,
 * customer, price, agent and two dates into the text views. convert reads the binding field that
 * createViewBinding assigns, so the binding must exist before any entry is bound.
 */
package com.example.yunjj.app_business.sh_deal.page.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.calmeto.http.model.agent.sh_deal.vo.ShDealListVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItmeShDealBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;

public class ItemShDeal extends ItemViewSimple<ItmeShDealBinding, ShDealListVO>{

    public ItemShDeal(Context context) {
        super(context);
    }

    public ItemShDeal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemShDeal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemShDeal(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void convert(ShDealListVO data, int position) {
        // Every text view is written on each call, so a view bound again keeps nothing from the
        // previous entry; a null field joined to its label by string concatenation appears as the
        // text "null".
        binding.tvTitle.setText(data.orderName);
        binding.tvItemType.setText(data.tradeNatureDesc);
        binding.tvStatusStr.setText(data.showStatusDesc);
        binding.tvOwnerName.setText("业主：" + data.ownerName);
        binding.tvCustomerName.setText("客户：" + data.customerName);
        binding.tvTradePrice.setText("成交价格：" + NumberUtil.addComma(data.purchasePrice));
        binding.tvTradeAgent.setText("客源成交人：" + data.clinchUserName);
        binding.tvCreateTime.setText("签约日期：" + TimeUtil.formatTime(data.signDate, TimeUtil.TIME_DAY));
        binding.tvDealTime.setText("更新日期：" + TimeUtil.formatTime(data.updateLogTime, TimeUtil.TIME_DAY));
    }

    @Override
    protected ItmeShDealBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = ItmeShDealBinding.inflate(inflater, parent);
        // 12 dp becomes pixels so the card's inner spacing scales with screen density; it is set
        // on all four sides after inflation, replacing any padding the layout declared for the
        // root.
        int padding = DensityUtil.dp2px(12f);
        binding.getRoot().setPadding(padding, padding, padding, padding);
        binding.getRoot().setBackgroundResource(R.drawable.bg_6corner_ffffff);
        return binding;
    }
}
