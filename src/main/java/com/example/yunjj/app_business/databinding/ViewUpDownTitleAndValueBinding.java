/*
 * Binds a title-and-value row whose RelativeLayout root holds a left view and two TextViews; the
 * root is exposed twice, as getRoot and as the llItem field. inflate either returns the root
 * detached or adds it to a parent. bind checks the three children by id before building the
 * binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ViewUpDownTitleAndValueBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View leftView;

    /**
     * Same object as getRoot(), so changes made through either reference affect one view.
     */
    @NonNull
    public final RelativeLayout llItem;

    @NonNull
    public final TextView viewUpDownTitle;

    @NonNull
    public final TextView viewUpDownValue;

    private ViewUpDownTitleAndValueBinding(@NonNull RelativeLayout rootView,
            @NonNull View leftView, @NonNull RelativeLayout llItem,
            @NonNull TextView viewUpDownTitle, @NonNull TextView viewUpDownValue) {
        this.rootView = rootView;
        this.leftView = leftView;
        this.llItem = llItem;
        this.viewUpDownTitle = viewUpDownTitle;
        this.viewUpDownValue = viewUpDownValue;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUpDownTitleAndValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so layout params from the root's XML are not applied and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUpDownTitleAndValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with a false attach flag only lets the inflater build matching layout
        // params. addView below does the attaching and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.view_up_down_title_and_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUpDownTitleAndValueBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error path can name the one that failed.
        int id;
        missingId: {
            id = R.id.leftView;
            View leftView = ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) {
                break missingId;
            }

            // The root layout itself is the llItem view
            RelativeLayout llItem = (RelativeLayout) rootView;

            // By this point the root cast has already run, so a root that is not a RelativeLayout
            // fails with ClassCastException before the title and value lookups.
            id = R.id.view_up_down_title;
            TextView viewUpDownTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewUpDownTitle == null) {
                break missingId;
            }

            id = R.id.view_up_down_value;
            TextView viewUpDownValue = ViewBindings.findChildViewById(rootView, id);
            if (viewUpDownValue == null) {
                break missingId;
            }

            // This cast repeats the earlier one on the same object, so it cannot fail here, and
            // root and llItem end up as the same view.
            return new ViewUpDownTitleAndValueBinding((RelativeLayout) rootView, leftView, llItem,
                    viewUpDownTitle, viewUpDownValue);
        }
        // Reached only through a break; turns the failing id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
