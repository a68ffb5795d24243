/*
 * Holds typed references to the views of the layout_poster_exclusive_share_style_1 layout, so
 * callers can reach each poster view without repeated lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up all twelve required child ids in a fixed
 * order and hands them to the private constructor. A binding can also be made from an already
 * inflated root by calling bind directly. Each instance keeps its own final references, set once
 * in the constructor, and nothing is shared between instances.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class LayoutPosterExclusiveShareStyle1Binding implements ViewBinding {
    /**
     * The root of the bound tree, exposed only through getRoot; it is the same view object that
     * was passed to bind.
     */
    private final ConstraintLayout rootView;

    public final View bgInfo;

    public final AppCompatImageView ivAvatar;

    public final AppCompatImageView ivQRCode;

    public final View lineDash;

    public final AppCompatTextView tvBottomSub;

    public final AppCompatTextView tvCompany;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvPhone;

    public final AppCompatTextView tvTopName;

    public final AppCompatTextView tvTopSub;

    public final View vRoundLeft;

    public final View vRoundRight;

    /**
     * Private, so every instance comes from bind, which has already checked that none of these
     * arguments is null.
     */
    private LayoutPosterExclusiveShareStyle1Binding(ConstraintLayout rootView, View bgInfo,
            AppCompatImageView ivAvatar, AppCompatImageView ivQRCode, View lineDash,
            AppCompatTextView tvBottomSub, AppCompatTextView tvCompany, AppCompatTextView tvName,
            AppCompatTextView tvPhone, AppCompatTextView tvTopName, AppCompatTextView tvTopSub,
            View vRoundLeft, View vRoundRight) {
        this.rootView = rootView;
        this.bgInfo = bgInfo;
        this.ivAvatar = ivAvatar;
        this.ivQRCode = ivQRCode;
        this.lineDash = lineDash;
        this.tvBottomSub = tvBottomSub;
        this.tvCompany = tvCompany;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTopName = tvTopName;
        this.tvTopSub = tvTopSub;
        this.vRoundLeft = vRoundLeft;
        this.vRoundRight = vRoundRight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root gets no layout params from a parent and is not
     * attached anywhere.
     */
    public static LayoutPosterExclusiveShareStyle1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPosterExclusiveShareStyle1Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and parent serves only to build the root's layout params.
        // The root is added on the next lines instead, so bind always receives the layout root
        // rather than the parent. When attachToParent is true, parent must be non-null, or addView
        // fails.
        View root = inflater.inflate(R.layout.layout_poster_exclusive_share_style_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPosterExclusiveShareStyle1Binding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a break leaves id at the first view that
        // was not found, and only that id reaches the message. For example, if both ivQRCode and
        // tvPhone are absent, the search stops at ivQRCode and the exception names it.
        missingId: {
            id = R.id.bgInfo;
            // findChildViewById searches the views under rootView, not rootView itself, and gives
            // null when no view carries the id.
            View bgInfo = ViewBindings.findChildViewById(rootView, id);
            if (bgInfo == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            // The result is cast to the declared type at this assignment, so a view of another
            // class under this id throws a ClassCastException here instead of taking the break.
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivQRCode;
            AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQRCode == null) {
                break missingId;
            }

            id = R.id.lineDash;
            View lineDash = ViewBindings.findChildViewById(rootView, id);
            if (lineDash == null) {
                break missingId;
            }

            id = R.id.tvBottomSub;
            AppCompatTextView tvBottomSub = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSub == null) {
                break missingId;
            }

            id = R.id.tvCompany;
            AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvTopName;
            AppCompatTextView tvTopName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopName == null) {
                break missingId;
            }

            id = R.id.tvTopSub;
            AppCompatTextView tvTopSub = ViewBindings.findChildViewById(rootView, id);
            if (tvTopSub == null) {
                break missingId;
            }

            id = R.id.vRoundLeft;
            View vRoundLeft = ViewBindings.findChildViewById(rootView, id);
            if (vRoundLeft == null) {
                break missingId;
            }

            id = R.id.vRoundRight;
            View vRoundRight = ViewBindings.findChildViewById(rootView, id);
            if (vRoundRight == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout; any other root class fails at this cast,
            // even after every lookup has succeeded.
            return new LayoutPosterExclusiveShareStyle1Binding((ConstraintLayout) rootView, bgInfo,
                    ivAvatar, ivQRCode, lineDash, tvBottomSub, tvCompany, tvName, tvPhone, tvTopName,
                    tvTopSub, vRoundLeft, vRoundRight);
        }
        // Reached only by a break; getResourceName turns the numeric id into its readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
