/*
 * Gives typed access to the item_customer_info_requirements_footer layout: a FrameLayout root with
 * a LinearLayout, an ImageView and a TextView among its descendants. The inflate methods create
 * the tree and pass its root to bind. bind uses the root itself as flExpand and throws a
 * NullPointerException naming the first of the three children it cannot find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemCustomerInfoRequirementsFooterBinding implements ViewBinding {
    /**
     * Holds the same object as flExpand.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flExpand;

    @NonNull
    public final ImageView ivExpanded;

    @NonNull
    public final LinearLayout llExpanded;

    @NonNull
    public final TextView tvExpanded;

    private ItemCustomerInfoRequirementsFooterBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flExpand, @NonNull ImageView ivExpanded,
            @NonNull LinearLayout llExpanded, @NonNull TextView tvExpanded) {
        this.rootView = rootView;
        this.flExpand = flExpand;
        this.ivExpanded = ivExpanded;
        this.llExpanded = llExpanded;
        this.tvExpanded = tvExpanded;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomerInfoRequirementsFooterBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomerInfoRequirementsFooterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params only. Attach stays false so the call returns this
        // layout's root, which is then added to the parent if asked.
        View root = inflater.inflate(R.layout.item_customer_info_requirements_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomerInfoRequirementsFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // flExpand is the root itself, not a looked-up child, so it cannot be missing. No
            // break can happen before the first lookup sets id. The cast throws ClassCastException
            // for any root that is not a FrameLayout.
            FrameLayout flExpand = (FrameLayout) rootView;

            // Lookups run in the order ivExpanded, llExpanded, tvExpanded. If ivExpanded exists
            // but llExpanded does not, id is R.id.llExpanded when the block breaks, and the
            // message names that resource.
            id = R.id.ivExpanded;
            ImageView ivExpanded = ViewBindings.findChildViewById(rootView, id);
            if (ivExpanded == null) {
                break missingId;
            }

            id = R.id.llExpanded;
            LinearLayout llExpanded = ViewBindings.findChildViewById(rootView, id);
            if (llExpanded == null) {
                break missingId;
            }

            id = R.id.tvExpanded;
            TextView tvExpanded = ViewBindings.findChildViewById(rootView, id);
            if (tvExpanded == null) {
                break missingId;
            }

            return new ItemCustomerInfoRequirementsFooterBinding((FrameLayout) rootView, flExpand,
                    ivExpanded, llExpanded, tvExpanded);
        }
        // Reached only through a break. The resource name is looked up from the id left by the
        // failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
