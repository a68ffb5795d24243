/*
 * Wraps layout_generate_video_weixin_cover, whose ConstraintLayout root holds ivCover, ivPlay and
 * vMask. Callers inflate either standalone or into a parent. Both paths inflate detached,
 * optionally add the root to the parent, then call bind. bind finds the three children in order
 * and builds the binding, or throws naming the first missing one.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class LayoutGenerateVideoWeixinCoverBinding implements ViewBinding {
    /**
     * The same object that getRoot returns: the inflated layout root, cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final View vMask;

    private LayoutGenerateVideoWeixinCoverBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull AppCompatImageView ivCover,
                                                  @NonNull AppCompatImageView ivPlay,
                                                  @NonNull View vMask) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.vMask = vMask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGenerateVideoWeixinCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGenerateVideoWeixinCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // False is passed here even when attaching, so the view is added by addView below and the
        // root, not the parent, is returned for binding.
        View root = inflater.inflate(R.layout.layout_generate_video_weixin_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGenerateVideoWeixinCoverBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to report its resource name.
        int id;
        missingId: {
            // The order of these checks decides which id the error names. With ivPlay and vMask
            // both missing, id ends at R.id.ivPlay.
            id = R.id.ivCover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.vMask;
            View vMask = ViewBindings.findChildViewById(rootView, id);
            if (vMask == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout for this cast. Otherwise ClassCastException is
            // thrown after all three lookups have succeeded.
            return new LayoutGenerateVideoWeixinCoverBinding((ConstraintLayout) rootView, ivCover,
                    ivPlay, vMask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
