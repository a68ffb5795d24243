/*
 * Wraps a layout whose top element is a SmartRefreshLayout holding a RecyclerView. The inflate
 * overloads inflate the layout and pass it to bind, which can also take an existing view. bind
 * checks for the RecyclerView, and if it is missing, bind throws a NullPointerException naming its
 * ID.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ItemRefreshWithRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only bind calls this. rootView and refreshLayout receive the same object, so either
     * reference can be used to drive the refresh container.
     */
    private ItemRefreshWithRecyclerViewBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRefreshWithRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated view is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRefreshWithRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, and the parent only sets up layout parameters.
        // attachToParent true requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_refresh_with_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRefreshWithRecyclerViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource ID is recycler_view while the field is recyclerView. A missing view is
            // reported under the resource name.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The top element is cast rather than looked up because the child search covers only
            // views beneath it. A different top element type throws ClassCastException here.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new ItemRefreshWithRecyclerViewBinding((SmartRefreshLayout) rootView,
                    recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
