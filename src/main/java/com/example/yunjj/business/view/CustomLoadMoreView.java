/*
 * Supplies BaseQuickAdapter's load-more footer by inflating one layout and returning four of its
 * child views for the loading, complete, end and fail states; the base class switches among them
 * as the load state changes.
 */
package com.example.yunjj.business.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;

/**
 * The row at the end of a paged list: "正在加载...", "加载失败，点击重试" or "没有更多了".
 */
public class CustomLoadMoreView extends BaseLoadMoreView {

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        // attachToRoot is false: the adapter adds the row itself, and parent only supplies layout
        // params.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.business_view_load_more, parent, false);
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        // All four ids must exist in business_view_load_more, since each state view is looked up
        // in the inflated row.
        return holder.getView(R.id.business_load_more_loading);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.business_load_more_complete);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.business_load_more_end);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.business_load_more_fail);
    }
}
