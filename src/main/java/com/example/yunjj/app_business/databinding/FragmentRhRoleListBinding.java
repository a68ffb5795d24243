/*
 * Binds the fragment_rh_role_list layout to typed view references. Either inflate overload builds
 * the view tree and passes it to bind. bind finds the back icon, list, toolbar and title by id and
 * wraps them, with the root, in an object whose fields are all final. So one instance describes
 * one inflated tree for its whole life, and callers reach the top view through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class FragmentRhRoleListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the inflated view, so it is a LinearLayout by
     * construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final QMUIRelativeLayout rlToolbar;

    @NonNull
    public final TextView tvToolBarTitle;

    private FragmentRhRoleListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                      @NonNull RecyclerView recyclerView, @NonNull QMUIRelativeLayout rlToolbar,
                                      @NonNull TextView tvToolBarTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.rlToolbar = rlToolbar;
        this.tvToolBarTitle = tvToolBarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRhRoleListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout's root is inflated without a container to resolve its
        // layout attributes against, and it is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRhRoleListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. The
        // addView below does the attaching, and it needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_rh_role_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRhRoleListBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, a failed lookup breaks to the throw below with id still set to
        // the view that was not found. The error therefore names the first missing view in lookup
        // order.
        missingId:
        {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.tvToolBarTitle;
            TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolBarTitle == null) {
                break missingId;
            }

            // The root cast runs only after all four lookups succeed. It throws ClassCastException
            // if the root is not a LinearLayout.
            return new FragmentRhRoleListBinding((LinearLayout) rootView, ivBack, recyclerView, rlToolbar,
                    tvToolBarTitle);
        }
        // getResourceName gives the package:type/entry form, so a missing back icon yields a
        // message ending in id/ivBack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
