/*
 * Wraps an ItemViewProjectPage2, held in its binding as itemView, and draws no project data
 * itself. convert forwards each item to that inner view. getItemViewPage exposes the inner view so
 * callers can set its invalid display, event sources and visibility switches, none of which this
 * wrapper forwards.
 */
package com.example.yunjj.app_business.itemview.project;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.ProjectBean;

import com.example.yunjj.app_business.databinding.ViewItemHousesWithDeleteBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;

/**
 * 项目 - 新的item视图
 *
 * @see ItemViewProjectPage2
 */
public class ItemViewProjectPage2WithDelete extends
        ItemViewSimple<ViewItemHousesWithDeleteBinding, ProjectBean> {

    public ItemViewProjectPage2WithDelete(@NonNull Context context) {
        super(context);
    }

    public ItemViewProjectPage2WithDelete(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewProjectPage2WithDelete(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewProjectPage2WithDelete(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns the inner view from the binding; that view must be configured directly, because only
     * convert is forwarded.
     */
    public ItemViewProjectPage2 getItemViewPage() {
        return binding.itemView;
    }

    @Override
    public void convert(ProjectBean data, int position) {
        binding.itemView.convert(data, position);
    }

    @Override
    protected ViewItemHousesWithDeleteBinding createViewBinding(LayoutInflater inflater, ViewGroup root) {
        // Passes true for attaching, so the inflated layout is added to root during inflation.
        return ViewItemHousesWithDeleteBinding.inflate(inflater, root, true);
    }
}
