/*
 * Wraps the activity_edit_main layout so that its nine required child views are reached as typed
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds every child by id and throws if one is absent; otherwise it hands
 * all of them to the private constructor. The resulting object stores the root and the children in
 * final fields, so each reference stays fixed for the life of the binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityEditMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TopTitleView topTitle;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvSecondTitle;

    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public final MediumBoldTextView tvTipTitle;

    /**
     * The constructor is private, so every instance comes from bind, which has already checked
     * each argument for null; that is why no checks are repeated here.
     */
    private ActivityEditMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
            @NonNull LinearLayout llAdd, @NonNull LinearLayout llBottom,
            @NonNull RecyclerView recyclerView, @NonNull TopTitleView topTitle,
            @NonNull TextView tvAdd, @NonNull TextView tvSecondTitle, @NonNull AppCompatTextView tvTip,
            @NonNull MediumBoldTextView tvTipTitle) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.llAdd = llAdd;
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.topTitle = topTitle;
        this.tvAdd = tvAdd;
        this.tvSecondTitle = tvSecondTitle;
        this.tvTip = tvTip;
        this.tvTipTitle = tvTipTitle;
    }

    /**
     * The return type is narrowed from View to LinearLayout, which holds because bind casts the
     * root to LinearLayout before it constructs the binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached to
        // nothing; the caller must place it in the hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, because with true the inflater would return the
        // parent instead of the layout root. Here the parent only supplies layout params, and bind
        // always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_edit_main, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditMainBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing id is reported below.
        int id;
        // The labeled block lets any failed lookup jump past the return while id still holds the
        // id that failed, so a single throw below serves all nine children.
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ll_add;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.top_title;
            TopTitleView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_second_title;
            TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondTitle == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tip_title;
            MediumBoldTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTipTitle == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout; any other root type fails here with
            // ClassCastException even when every child was found.
            return new ActivityEditMainBinding((LinearLayout) rootView, ivAdd, llAdd, llBottom,
                    recyclerView, topTitle, tvAdd, tvSecondTitle, tvTip, tvTipTitle);
        }
        // The numeric id is turned into its resource name so that the message is readable. For
        // example, if tv_add and tv_tip are both absent, the tv_add lookup breaks first and only
        // tv_add is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
