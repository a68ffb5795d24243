/*
 * Gives typed access to the FrameLayout root and its single TextView in the
 * layer_poster_share_tips layout. Callers inflate a new tree, optionally adding it to a parent, or
 * bind an existing root. If the TextView is missing, bind throws with its resource name.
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

public final class LayerPosterShareTipsBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so bind casts the root and fails for any other class.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvKnow;

    private LayerPosterShareTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvKnow) {
        this.rootView = rootView;
        this.tvKnow = tvKnow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayerPosterShareTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayerPosterShareTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; attaching to parent,
        // when requested, happens on the next lines.
        View root = inflater.inflate(R.layout.layer_poster_share_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayerPosterShareTipsBinding bind(@NonNull View rootView) {
        // Looks up the required child; if missing, it is reported by its id.
        int id;
        missingId: {
            // The id is snake_case, tv_know, and it fills the camelCase field tvKnow.
            id = R.id.tv_know;
            TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after tvKnow was found.
            return new LayerPosterShareTipsBinding((FrameLayout) rootView, tvKnow);
        }
        // Turns R.id.tv_know into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
