/*
 * Shows one collected project row by handing the item to a nested item view. The layout is
 * inflated and attached to the given parent at creation. Each convert then passes the record's
 * detail object to the nested view's setData, which does all the drawing.
 */
package com.example.yunjj.app_business.itemview.mycollection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.agent.mycollection.AgentProjectCollectVO;

import com.example.yunjj.app_business.databinding.ItemMycollectionPhBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;

/**
 * 我的收藏 - 楼盘 列表项
 */
public class ItemViewMCPh extends ItemViewSimple<ItemMycollectionPhBinding, AgentProjectCollectVO> {

    public ItemViewMCPh(@NonNull Context context) {
        super(context);
    }

    public ItemViewMCPh(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewMCPh(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewMCPh(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected ItemMycollectionPhBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing true attaches the inflated layout to viewGroup at once, so it becomes part of
        // the hierarchy without a separate add.
        return ItemMycollectionPhBinding.inflate(layoutInflater, viewGroup, true);
    }

    @Override
    public void convert(AgentProjectCollectVO data, int position) {
        // Only the record's detail field reaches the nested view, and position is not used. A null
        // data argument would throw here, because there is no null check before data.detail is
        // read.
        binding.itemView.setData(data.detail);
    }
}
