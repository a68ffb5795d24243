/*
 * Shows one collected rental listing row by delegating to a nested item view. The layout is
 * inflated and attached to the given parent, and the nested view's first-position top hiding is
 * turned off once at creation. Each convert then forwards both the item and its position to the
 * nested view's own convert.
 */
package com.example.yunjj.app_business.itemview.mycollection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;

import com.example.yunjj.app_business.databinding.ItemMycollectionRhBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;

/**
 * 我的收藏 - 租房 列表项
 */
public class ItemViewMCRh extends ItemViewSimple<ItemMycollectionRhBinding, RentalHousePageVO> {

    public ItemViewMCRh(@NonNull Context context) {
        super(context);
    }

    public ItemViewMCRh(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewMCRh(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewMCRh(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected ItemMycollectionRhBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing true attaches the inflated layout to viewGroup during inflation, so it needs no
        // separate add.
        ItemMycollectionRhBinding binding = ItemMycollectionRhBinding.inflate(layoutInflater, viewGroup, true);
        // Set once at creation, before any convert call. Every later bind, including position 0,
        // runs with top hiding disabled.
        binding.itemView.setHideTopOfFirstPosition(false);
        return binding;
    }

    @Override
    public void convert(RentalHousePageVO data, int position) {
        // Unlike the sibling collection rows, which call setData, this forwards the position too,
        // so the nested view can treat each position in its own way.
        binding.itemView.convert(data, position);
    }
}
