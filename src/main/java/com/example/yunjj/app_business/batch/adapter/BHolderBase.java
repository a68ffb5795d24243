/*
 * Common base for the batch grid holders, pairing a typed view binding with the IHolderConvert
 * binding call that BAdapter invokes with each item and its position.
 */
package com.example.yunjj.app_business.batch.adapter;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.IHolderConvert;

/**
 * @param <VB> 类型
 */
public abstract class BHolderBase<VB extends ViewBinding, T>
        extends BindingViewHolder<VB>
        implements IHolderConvert<T> {

    public BHolderBase(VB binding) {
        super(binding);
    }
}
