/*
 * Adapts the library's holder-based provider to view bindings. onCreateViewHolder wraps the
 * binding from createViewBinding in a BindingViewHolder, and convert takes that binding back out
 * and passes it, with the row cast to N, to doConvert.
 */
package com.example.yunjj.business.extend.adapter.enode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BindingViewHolder;

/**
 * Provider whose row is a view binding: createViewBinding makes it, doConvert fills it with the
 * node N.
 */
public abstract class ENodeBaseProvider<VB extends ViewBinding, N extends BaseNode> extends ENodeBaseProviderBase {

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the subclass can inflate against the list's layout params.
        return new BindingViewHolder<>(createViewBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        // Both casts rely on every holder here having come from onCreateViewHolder and on the
        // adapter routing only rows of type N to this provider; anything else throws
        // ClassCastException.
        doConvert(((BindingViewHolder<VB>) helper).binding, (N) item);
    }

    protected abstract VB createViewBinding(LayoutInflater inflater, ViewGroup parent);

    public abstract void doConvert(VB binding, N node);
}
