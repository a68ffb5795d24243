/*
 * Binds layout_online_store_no_data, whose LinearLayout root holds llAddProject, a
 * MediumBoldTextView tvAddProject and a TextView tvHint. inflate creates the root detached, adds
 * it to parent if asked, and passes it to bind. bind finds the three views in order and throws at
 * the first missing one.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class LayoutOnlineStoreNoDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found below the root. It is a separate view from rootView even though both
     * have the same type.
     */
    @NonNull
    public final LinearLayout llAddProject;

    @NonNull
    public final MediumBoldTextView tvAddProject;

    @NonNull
    public final TextView tvHint;

    private LayoutOnlineStoreNoDataBinding(
                                           @NonNull LinearLayout rootView,
                                           @NonNull LinearLayout llAddProject,
                                           @NonNull MediumBoldTextView tvAddProject,
                                           @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.llAddProject = llAddProject;
        this.tvAddProject = tvAddProject;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOnlineStoreNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout params from a parent, so the caller adds
        // getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOnlineStoreNoDataBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Attach is false so that inflate returns the layout root. Attaching happens below only
        // when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_online_store_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOnlineStoreNoDataBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to report its resource name.
        int id;
        missingId: {
            id = R.id.llAddProject;
            LinearLayout llAddProject = ViewBindings.findChildViewById(rootView, id);
            if (llAddProject == null) {
                break missingId;
            }

            id = R.id.tvAddProject;
            // The view found must be a MediumBoldTextView. findChildViewById returns a generic
            // type, so a different view class under this id fails at this assignment with
            // ClassCastException.
            MediumBoldTextView tvAddProject = ViewBindings.findChildViewById(rootView, id);
            if (tvAddProject == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            return new LayoutOnlineStoreNoDataBinding((LinearLayout) rootView, llAddProject,
                    tvAddProject, tvHint);
        }
        // Reached only by a break. id then holds the first missing view among llAddProject,
        // tvAddProject and tvHint, for example R.id.tvAddProject when both it and tvHint are
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
