/*
 * Gives an ItemViewBase its content from a view binding. Every constructor chains to the
 * four-argument one, which runs the base constructor first so that the row's layout params are
 * set, and then inflates the binding into the row itself.
 */
package com.example.yunjj.business.page.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ItemViewBase whose content is a view binding inflated into the row itself.
 */
public abstract class ItemViewSimple<VB extends ViewBinding, T> extends ItemViewBase<T> {

    /**
     * Set in the constructor, so it is non-null by the time convert runs.
     */
    protected VB binding;

    public ItemViewSimple(@NonNull Context context) {
        this(context, null);
    }

    public ItemViewSimple(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemViewSimple(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ItemViewSimple(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // This runs before the subclass's own fields are initialized, so a createViewBinding
        // override must not read them.
        binding = createViewBinding(LayoutInflater.from(context), this);
    }

    /**
     * Inflates the content into container (this row).
     */
    protected abstract VB createViewBinding(LayoutInflater inflater, ViewGroup container);
}
