package com.example.yunjj.business.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Holder whose item view is a single custom view, kept typed in {@link #view}.
 */
public class SingleViewHolder<V extends View> extends BaseViewHolder {

    public final V view;

    public SingleViewHolder(V view) {
        super(view);
        this.view = view;
    }
}
