/*
 * Binds the views of a layout whose root is a ConstraintLayout and exposes each one as a typed,
 * non-null field. The two inflate overloads inflate that layout and then hand the root to bind.
 * bind searches under the root for eight IDs in a fixed order and builds the object only when all
 * eight are present. If any lookup returns null, bind skips the constructor and throws a
 * NullPointerException that names the missing ID.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.tabimage.gallery.ScrollTabIndicator;

public final class ActivityTabGalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so callers get only the base View API for it; the same holds for
     * statusBarView.
     */
    @NonNull
    public final View barTitle;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollTabIndicator scrollView;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvSelectAndSave;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so instances come only from bind, which checks every argument for null before
     * calling it.
     */
    private ActivityTabGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull View barTitle,
            @NonNull AppCompatImageView ivBack, @NonNull RecyclerView recyclerView,
            @NonNull ScrollTabIndicator scrollView, @NonNull View statusBarView,
            @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSelectAndSave,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.barTitle = barTitle;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.statusBarView = statusBarView;
        this.tvCancel = tvCancel;
        this.tvSelectAndSave = tvSelectAndSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTabGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent and without attaching; the caller then places
        // getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTabGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching, when asked for, is done by addView so that
        // bind still receives the layout's own root view.
        View root = inflater.inflate(R.layout.activity_tab_gallery, parent, false);
        // When this is true the caller must supply a non-null parent, since it is dereferenced
        // right here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTabGalleryBinding bind(@NonNull View rootView) {
        // Shared by every lookup step; after a break it tells which required ID was absent.
        int id;
        missingId: {
            // The lookups run in a fixed order and stop at the first miss, so if both iv_back and
            // tv_title are absent, the error names iv_back only.
            id = R.id.bar_title;
            View barTitle = ViewBindings.findChildViewById(rootView, id);
            if (barTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollTabIndicator scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_select_and_save;
            AppCompatTextView tvSelectAndSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAndSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Each local here has passed its null check; the root cast needs the inflated root to
            // be a ConstraintLayout.
            return new ActivityTabGalleryBinding((ConstraintLayout) rootView, barTitle, ivBack,
                    recyclerView, scrollView, statusBarView, tvCancel, tvSelectAndSave, tvTitle);
        }
        // getResourceName turns the int ID into a readable name such as package:type/entry for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
