/*
 * Binds the periphery map project detail layout, a ConstraintLayout root holding a map view, two
 * RecyclerViews and a shadow layout. inflate creates the root detached and adds it to a parent
 * only on request, then hands it to bind. bind resolves the four children in field order and fails
 * on the first one that is absent. The binding only holds references and configures none of the
 * views, so adapters and any map setup are up to the caller.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.example.yunjj.app_business.R;
import com.lihang.ShadowLayout;

public final class ViewPeripheryMapProjectDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final RecyclerView recyclerViewContent;

    @NonNull
    public final RecyclerView recyclerViewTab;

    @NonNull
    public final ShadowLayout shadowLayout;

    private ViewPeripheryMapProjectDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextureMapView mapView, @NonNull RecyclerView recyclerViewContent,
            @NonNull RecyclerView recyclerViewTab, @NonNull ShadowLayout shadowLayout) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.recyclerViewContent = recyclerViewContent;
        this.recyclerViewTab = recyclerViewTab;
        this.shadowLayout = shadowLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPeripheryMapProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPeripheryMapProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent while passing false lets it apply the root's layout_width
        // and layout_height against the parent type without adding the view. addView below
        // attaches it when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.view_periphery_map_project_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPeripheryMapProjectDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first one that returns null breaks out while id still
        // points at it.
        missingId: {
            id = R.id.mapView;
            TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.recyclerViewContent;
            RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContent == null) {
                break missingId;
            }

            id = R.id.recyclerViewTab;
            RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTab == null) {
                break missingId;
            }

            id = R.id.shadowLayout;
            ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens after every child is found, so a wrong root
            // type shows up as ClassCastException, not as a missing-id message.
            return new ViewPeripheryMapProjectDetailBinding((ConstraintLayout) rootView, mapView,
                    recyclerViewContent, recyclerViewTab, shadowLayout);
        }
        // The resolved resource name makes the message readable; an id unknown to these resources
        // would make getResourceName throw its own not-found exception instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
