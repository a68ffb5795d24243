/*
 * Binds a tab item layout whose FrameLayout root holds a single TextView; the root is created
 * detached or added to a parent on request.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ViewPeripheryMapTabItemProjectDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView text;

    private ViewPeripheryMapTabItemProjectDetailBinding(@NonNull FrameLayout rootView,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPeripheryMapTabItemProjectDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_* attributes are not turned into layout
        // params, and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPeripheryMapTabItemProjectDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here; it is attached through addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_periphery_map_tab_item_project_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPeripheryMapTabItemProjectDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // text is the only required child, so this is the only id the error path below can
            // ever report.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The FrameLayout cast is checked only after text is found, so a root of another type
            // fails with ClassCastException.
            return new ViewPeripheryMapTabItemProjectDetailBinding((FrameLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
