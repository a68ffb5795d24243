/*
 * Gives typed access to the ConstraintLayout root and two ImageViews of the layer_guide_component
 * layout. Callers inflate a new tree, optionally adding it to a parent, or bind an existing root;
 * both paths end in bind. bind finds the two images in order and throws, naming the first missing
 * id, if either is absent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class LayerGuideComponentBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so bind throws ClassCastException when the root is of another
     * class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAddImg;

    @NonNull
    public final ImageView ivContent;

    private LayerGuideComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAddImg, @NonNull ImageView ivContent) {
        this.rootView = rootView;
        this.ivAddImg = ivAddImg;
        this.ivContent = ivContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayerGuideComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayerGuideComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout parameters but false for attaching; the add is done below, so
        // root stays the inflated view.
        View root = inflater.inflate(R.layout.layer_guide_component, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayerGuideComponentBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Ids here are snake_case; the fields use camelCase, so R.id.iv_add_img fills ivAddImg.
        missingId: {
            id = R.id.iv_add_img;
            ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
            if (ivAddImg == null) {
                break missingId;
            }

            id = R.id.iv_content;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            // The cast happens only after both images were found, so a missing image is reported
            // before a wrong root class.
            return new LayerGuideComponentBinding((ConstraintLayout) rootView, ivAddImg, ivContent);
        }
        // For example, a missing iv_content leaves id at R.id.iv_content, and its resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
