/*
 * An adapter whose holders each wrap one item view. onCreateDefViewHolder wraps the view made by
 * createItemView, and convert passes the item to it together with its data index.
 */
package com.example.yunjj.business.page.itemview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.SingleViewHolder;

/**
 * Adapter whose rows are the item views that createItemView makes.
 */
public abstract class ItemViewSimpleAdapter<T> extends BaseQuickAdapter<T, SingleViewHolder<ItemViewBase<T>>> {

    public ItemViewSimpleAdapter() {
        // Layout id 0, because the rows are built in code by onCreateDefViewHolder.
        super(0);
    }

    protected abstract ItemViewBase<T> createItemView(Context context);

    @NonNull
    @Override
    protected SingleViewHolder<ItemViewBase<T>> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SingleViewHolder<>(createItemView(parent.getContext()));
    }

    @Override
    protected void convert(@NonNull SingleViewHolder<ItemViewBase<T>> holder, T item) {
        // Subtracting the header count gives the data index: with one header, the first item sits
        // at layout position 1 and gets 0.
        holder.view.convert(item, holder.getLayoutPosition() - getHeaderLayoutCount());
    }
}
