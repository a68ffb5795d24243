/*
 * Binds the fragment_rh_search layout to typed references for its search field, its clear and back
 * icons, the history container and tag layout, the drop-down menu, the refresh layout and list, a
 * status bar view and a label. Inflation and binding are separate, so a caller can bind a tree it
 * already has. inflate funnels into bind, which checks every required id before building the
 * holder. The holder has only final fields, so it stays tied to the tree it was built from. The
 * root is reachable both through getRoot and as layoutRoot.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AgentSearchEditText;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRhSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout containerSearchHistory;

    @NonNull
    public final DropDownMenuView dropdownMenuView;

    @NonNull
    public final AgentSearchEditText etSearch;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivClean;

    /**
     * This is the same object as rootView, exposed publicly. bind sets it by casting rather than
     * by lookup.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TagFlowLayout tagFlowLayoutHistory;

    @NonNull
    public final TextView tvLabel;

    private FragmentRhSearchBinding(@NonNull LinearLayout rootView,
                                    @NonNull ConstraintLayout containerSearchHistory,
                                    @NonNull DropDownMenuView dropdownMenuView,
                                    @NonNull AgentSearchEditText etSearch, @NonNull ImageView imgBack,
                                    @NonNull ImageView ivClean, @NonNull LinearLayout layoutRoot,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull SmartRefreshLayout refreshLayout, @NonNull View statusBarView,
                                    @NonNull TagFlowLayout tagFlowLayoutHistory, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.containerSearchHistory = containerSearchHistory;
        this.dropdownMenuView = dropdownMenuView;
        this.etSearch = etSearch;
        this.imgBack = imgBack;
        this.ivClean = ivClean;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBarView = statusBarView;
        this.tagFlowLayoutHistory = tagFlowLayoutHistory;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRhSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRhSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached even when attaching, so the parent only lends its layout
        // params. When attachToParent is true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_rh_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRhSearchBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup runs in field order. The first null breaks out of the labeled block and
        // leaves id set for the error message.
        missingId:
        {
            id = R.id.container_search_history;
            ConstraintLayout containerSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (containerSearchHistory == null) {
                break missingId;
            }

            id = R.id.dropdownMenuView;
            DropDownMenuView dropdownMenuView = ViewBindings.findChildViewById(rootView, id);
            if (dropdownMenuView == null) {
                break missingId;
            }

            id = R.id.et_search;
            // Each local's declared type must match the view class in the layout, or the
            // assignment fails with ClassCastException instead of the missing-view error. Here the
            // search box must be an AgentSearchEditText.
            AgentSearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
                break missingId;
            }

            // The root is taken by cast because findChildViewById searches beneath rootView's
            // children and would not match the root itself. A root that is not a LinearLayout
            // fails here, before the remaining ids are checked.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            // Typed as plain View, so any view class with this id passes.
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tag_flow_layout_history;
            TagFlowLayout tagFlowLayoutHistory = ViewBindings.findChildViewById(rootView, id);
            if (tagFlowLayoutHistory == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // rootView and layoutRoot receive the same object.
            return new FragmentRhSearchBinding((LinearLayout) rootView, containerSearchHistory, dropdownMenuView,
                    etSearch, imgBack, ivClean, layoutRoot, recyclerView, refreshLayout, statusBarView,
                    tagFlowLayoutHistory, tvLabel);
        }
        // Converts the stored numeric id to its resource name. For example, a layout lacking the
        // label gives a message ending in id/tv_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
