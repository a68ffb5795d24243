/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, so
 * callers can reach them without their own lookups. A caller either inflates through one of the
 * inflate methods, which funnels into bind, or calls bind directly on a view tree it already has.
 * bind resolves all four children by resource ID and builds the holder only if every one is found.
 * Otherwise it throws, naming the first ID it could not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityStoreTransferDeptResultBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot, which returns the very view that bind was
     * given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TopTitleView topTitleView;

    @NonNull
    public final AppCompatTextView tvAccomplish;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityStoreTransferDeptResultBinding(@NonNull LinearLayout rootView,
            @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvAccomplish,
            @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.topTitleView = topTitleView;
        this.tvAccomplish = tvAccomplish;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoreTransferDeptResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoreTransferDeptResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the root gets layout params suited to it, but attaching is
        // left to the next step.
        View root = inflater.inflate(R.layout.activity_store_transfer_dept_result, parent, false);
        // The parent must be non-null whenever attachToParent is true, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoreTransferDeptResultBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the labeled block is left early it still holds the
        // ID that failed.
        int id;
        missingId: {
            id = R.id.topTitleView;
            TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
            if (topTitleView == null) {
                break missingId;
            }

            id = R.id.tvAccomplish;
            AppCompatTextView tvAccomplish = ViewBindings.findChildViewById(rootView, id);
            if (tvAccomplish == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new ActivityStoreTransferDeptResultBinding((LinearLayout) rootView, topTitleView,
                    tvAccomplish, tvDesc, tvTitle);
        }
        // The numeric ID is turned into its resource name so the message can identify the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
