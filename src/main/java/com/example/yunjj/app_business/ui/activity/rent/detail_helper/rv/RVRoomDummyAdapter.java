/*
 * Adapter whose every row is an empty Space view, used only to take up room. Its String items are
 * never bound to anything, so only the number of items matters.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 仅用于凑数的假的数据源的 RecyclerView.Adapter
 */
public class RVRoomDummyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RVRoomDummyAdapter() {
        // The layout id 0 is never inflated, because onCreateDefViewHolder builds each row view
        // itself.
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // 一个空的 space, 没有内容, 仅仅用于显示占位用途
        Space space = new Space(parent.getContext());
        return new BaseViewHolder(space);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {

    }

}
