package com.example.yunjj.business.base;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Holder over a view binding; the binding's root is the item view.
 */
public class BindingViewHolder<VB extends ViewBinding> extends BaseViewHolder {

    public final VB binding;

    public BindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
