/*
 * Lets an ItemViewBase serve as a node row. onCreateViewHolder wraps the view from
 * generateItemView in a SingleViewHolder, and convert passes the row's data and its adapter
 * position to that view's convert.
 */
package com.example.yunjj.business.extend.adapter.enode;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.page.itemview.ItemViewBase;

/**
 * Provider whose row is the item view that generateItemView makes; the row's data goes to the
 * item view's convert.
 */
public abstract class ENodeItemViewBaseProvider<T, N extends ENodeItemViewBase<?, T>> extends ENodeBaseProviderBase {

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SingleViewHolder<>(generateItemView(parent.getContext()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        // The cast holds because every holder of this provider comes from onCreateViewHolder
        // above.
        ItemViewBase<T> itemView = ((SingleViewHolder<ItemViewBase<T>>) helper).view;
        // The position is -1 while the provider has no adapter, so item views must accept -1.
        int position = getAdapter() == null ? -1 : getAdapter().getItemPosition(item);
        itemView.convert(((N) item).data, position);
    }

    public abstract ItemViewBase<T> generateItemView(Context context);
}
