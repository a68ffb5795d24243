/*
 * Displays trade records in ItemTradePageBinding rows, whose itemView custom view renders each
 * TradePageModel. The commission-mode flag is fixed when the adapter is built. It is applied once
 * to each holder as the holder is created, so convert only has to push the data.
 */
package com.example.yunjj.app_business.adapter.deal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.calmeto.http.model.TradePageModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.databinding.ItemTradePageBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;

public class TradePageAdapter extends BaseVBindingQuickAdapter<TradePageModel, ItemTradePageBinding> {

    private boolean isCommissionMode;

    public TradePageAdapter(boolean isCommissionMode) {
        super(true);
        this.isCommissionMode = isCommissionMode;
    }


    @Override
    protected BaseVBViewHolder<ItemTradePageBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemTradePageBinding layoutInflater = ItemTradePageBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        BaseVBViewHolder<ItemTradePageBinding> cBaseVBViewHolder = new BaseVBViewHolder<>(layoutInflater);
        // The mode is set at creation and not in convert. isCommissionMode never changes after
        // construction, so recycled holders keep the right mode.
        cBaseVBViewHolder.binding.itemView.setCommissionMode(isCommissionMode);
        return cBaseVBViewHolder;
    }


    @Override
    protected void convert(TradePageModel item, ItemTradePageBinding binding, BaseViewHolder helper) {
        // All rendering is handed to the item view; the adapter sets no fields itself.
        binding.itemView.showData(item);
    }
}
