/*
 * Binds the periphery map content item layout, whose LinearLayoutCompat root holds an indicator
 * view and a text view. Callers inflate it either detached or, when attachToParent is true, added
 * to a parent. bind checks that both children exist before building the binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ViewPeripheryMapContentItemProjectDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final View indicator;

    @NonNull
    public final AppCompatTextView text;

    private ViewPeripheryMapContentItemProjectDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull View indicator, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.text = text;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPeripheryMapContentItemProjectDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to generate layout params from, so the
        // root's own layout_* attributes are not applied until the caller places the view
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPeripheryMapContentItemProjectDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with a false attach flag lets the inflater build layout params that match
        // the parent without adding the view. Attaching is done by addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_periphery_map_content_item_project_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPeripheryMapContentItemProjectDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast runs only after both children have been found. A root of another type
            // therefore throws ClassCastException rather than the missing-id error.
            return new ViewPeripheryMapContentItemProjectDetailBinding((LinearLayoutCompat) rootView,
                    indicator, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
