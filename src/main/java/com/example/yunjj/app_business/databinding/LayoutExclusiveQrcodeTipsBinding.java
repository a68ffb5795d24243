/*
 * Inflates layout_exclusive_qrcode_tips on its own and wraps its FrameLayout root together with
 * the single ivIknow image view. Both inflate overloads end in bind, which finds that view or
 * throws, naming the missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class LayoutExclusiveQrcodeTipsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivIknow;

    private LayoutExclusiveQrcodeTipsBinding(@NonNull FrameLayout rootView,
                                             @NonNull ImageView ivIknow) {
        this.rootView = rootView;
        this.ivIknow = ivIknow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExclusiveQrcodeTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExclusiveQrcodeTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params for
        // parent without adding the view. The adding is done separately below.
        View root = inflater.inflate(R.layout.layout_exclusive_qrcode_tips, parent, false);
        // Setting attachToParent to true requires a non-null parent, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExclusiveQrcodeTipsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to report its resource name.
        int id;
        missingId: {
            id = R.id.iv_iknow;
            ImageView ivIknow = ViewBindings.findChildViewById(rootView, id);
            if (ivIknow == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout. Any other root view type
            // raises ClassCastException here.
            return new LayoutExclusiveQrcodeTipsBinding((FrameLayout) rootView, ivIknow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
