/*
 * Wraps the views of a layout with a ConstraintLayout root and exposes them as typed fields for
 * the screen that uses them. The inflate overloads inflate the layout, attach it if asked, and
 * delegate to bind. bind looks up six child IDs in order. It reuses the root itself as a seventh
 * reference, so getRoot and the public rootView field point at the same object. A missing child
 * stops bind at once with an exception naming that ID.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.HackyViewPager;
import com.example.yunjj.business.widget.TopTitleView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTabImagePreviewBinding implements ViewBinding {
    /**
     * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
     * is assigned the same object in bind.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final FrameLayout fmCenterProgressContainer;

    @NonNull
    public final AppCompatImageView ivDownload;

    /**
     * Public alias of the root, not a separate child view; bind passes the cast root itself here.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TopTitleView topTitleView;

    @NonNull
    public final AppCompatTextView tvShowOrigin;

    @NonNull
    public final HackyViewPager viewPager;

    private ActivityTabImagePreviewBinding(@NonNull ConstraintLayout rootView_,
            @NonNull FrameLayout fmCenterProgressContainer,
            @NonNull AppCompatImageView ivDownload, @NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull TopTitleView topTitleView,
            @NonNull AppCompatTextView tvShowOrigin, @NonNull HackyViewPager viewPager) {
        this.rootView_ = rootView_;
        this.fmCenterProgressContainer = fmCenterProgressContainer;
        this.ivDownload = ivDownload;
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.topTitleView = topTitleView;
        this.tvShowOrigin = tvShowOrigin;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityTabImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTabImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards means root is always the layout's own top
        // view, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_tab_image_preview, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTabImagePreviewBinding bind(@NonNull View rootView) {
        // Updated before each search, so the catch-all path after the block knows which ID was
        // missing.
        int id;
        missingId: {
            id = R.id.fm_center_progress_container;
            FrameLayout fmCenterProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (fmCenterProgressContainer == null) {
                break missingId;
            }

            id = R.id.iv_download;
            AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            // The root is cast here, between lookups, so a non-ConstraintLayout root throws
            // ClassCastException only when the first two lookups have already succeeded.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.top_title_view;
            TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
            if (topTitleView == null) {
                break missingId;
            }

            id = R.id.tv_show_origin;
            AppCompatTextView tvShowOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvShowOrigin == null) {
                break missingId;
            }

            id = R.id.view_pager;
            HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast root fills both the private root slot and the public rootView slot, so the
            // two fields always refer to the same object.
            return new ActivityTabImagePreviewBinding((ConstraintLayout) rootView,
                    fmCenterProgressContainer, ivDownload, rootView_, tabLayout, topTitleView,
                    tvShowOrigin, viewPager);
        }
        // Only reached through a break; id then holds the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
