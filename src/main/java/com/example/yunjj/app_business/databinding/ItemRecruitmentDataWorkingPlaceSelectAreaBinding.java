/*
 * Wraps an item layout whose top element is a FrameLayout and which holds one text view, giving
 * callers typed references to both. Both inflate overloads end in bind, and bind can also take a
 * view that was already inflated. bind checks that the required child exists. If it does not, bind
 * throws a NullPointerException that names the missing ID.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemRecruitmentDataWorkingPlaceSelectAreaBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Only bind calls this, and only after every required view has been found, so none of these
     * fields is null.
     */
    private ItemRecruitmentDataWorkingPlaceSelectAreaBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout root, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.root = root;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecruitmentDataWorkingPlaceSelectAreaBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the new root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecruitmentDataWorkingPlaceSelectAreaBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the parent only supplies layout parameters.
        // Attaching is done by hand below, and attachToParent true needs a non-null parent or
        // addView throws.
        View root = inflater.inflate(R.layout.item_recruitment_data_working_place_select_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecruitmentDataWorkingPlaceSelectAreaBinding bind(@NonNull View rootView) {
        // The root is taken by a cast rather than a lookup, so root and rootView are the same
        // object. A top element that is not a FrameLayout fails here with ClassCastException
        // before any ID check.
        FrameLayout root = (FrameLayout) rootView;

        int id;
        // id is set before the lookup, so breaking out leaves it holding the ID that was not
        // found.
        missingId: {
            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemRecruitmentDataWorkingPlaceSelectAreaBinding((FrameLayout) rootView, root,
                    tvName);
        }
        // The numeric ID is turned into its resource name so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
