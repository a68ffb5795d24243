/*
 * Shows one collected second-hand listing row by delegating to a nested item view. The layout is
 * inflated and attached to the given parent at creation. Each convert passes the whole page record
 * to the nested view's setData, which fills every field.
 */
package com.example.yunjj.app_business.itemview.mycollection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.example.yunjj.app_business.databinding.ItemMycollectionShBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;

/**
 * 我的收藏 - 二手房源 列表项
 */
public class ItemViewMCSh extends ItemViewSimple<ItemMycollectionShBinding, ShProjectPageVO> {

    public ItemViewMCSh(@NonNull Context context) {
        super(context);
    }

    public ItemViewMCSh(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewMCSh(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewMCSh(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected ItemMycollectionShBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing true attaches the inflated layout to viewGroup during inflation, so it needs no
        // separate add.
        return ItemMycollectionShBinding.inflate(layoutInflater, viewGroup, true);
    }

    @Override
    public void convert(ShProjectPageVO data, int position) {
        // The whole record is passed on as is, without unwrapping a field. The position argument
        // is not used.
        binding.itemView.setData(data);
    }
}
