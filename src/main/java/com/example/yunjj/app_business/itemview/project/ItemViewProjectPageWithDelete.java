/*
 * Wraps an ItemViewProjectPage inside its own layout and forwards each bind straight to that inner
 * view, so all project rendering stays in one class. Callers reach the inner view through
 * getItemViewPage when they need to configure it.
 */
package com.example.yunjj.app_business.itemview.project;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.ProjectBean;

import com.example.yunjj.app_business.databinding.ItemProjectPageWithDeleteBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;

public class ItemViewProjectPageWithDelete extends ItemViewSimple<ItemProjectPageWithDeleteBinding, ProjectBean> {
    public ItemViewProjectPageWithDelete(@NonNull Context context) {
        super(context);
    }

    public ItemViewProjectPageWithDelete(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewProjectPageWithDelete(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewProjectPageWithDelete(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Reads the binding directly, so it returns a usable view only once the binding has been
     * created.
     */
    public ItemViewProjectPage getItemViewPage() {
        return binding.itemView;
    }

    @Override
    public void convert(ProjectBean data, int position) {
        // Nothing is stored here; the inner view does all the binding for this data and position.
        binding.itemView.convert(data, position);
    }

    @Override
    protected ItemProjectPageWithDeleteBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        // Passing true attaches the inflated root to container at once, so the caller does not add
        // it again.
        return ItemProjectPageWithDeleteBinding.inflate(layoutInflater, container, true);
    }
}
