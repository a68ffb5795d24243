/*
 * Binds the property info item views (a tag container, a cover image and three bold text views) to
 * typed fields. The layout is inflated straight into a caller-supplied parent, and that parent
 * itself becomes the binding root. bind then finds the five child views below it, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * 文件描述: 获客 楼盘信息数据
 */
public final class ItemGetCustomersEstateInfoBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever container the layout was inflated into, not a
     * view from the layout itself.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout containerTag;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final MediumBoldTextView tvShare;

    @NonNull
    public final MediumBoldTextView tvSummary;

    @NonNull
    public final MediumBoldTextView tvTitle;

    private ItemGetCustomersEstateInfoBinding(@NonNull View rootView, @NonNull LinearLayout containerTag,
            @NonNull AppCompatImageView ivCover, @NonNull MediumBoldTextView tvShare,
            @NonNull MediumBoldTextView tvSummary, @NonNull MediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.containerTag = containerTag;
        this.ivCover = ivCover;
        this.tvShare = tvShare;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGetCustomersEstateInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time. This explicit check fails with the message
        // "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent immediately. There is no
        // option to leave them detached.
        inflater.inflate(R.layout.item_get_customers_estate_info, parent);
        // Lookups run against parent, so parent must not already hold other views with these ids,
        // or those other views may be found instead.
        return bind(parent);
    }

    @NonNull
    public static ItemGetCustomersEstateInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out with id naming the missing view. The five lookups run in
        // field order, and the first failure wins.
        missingId: {
            id = R.id.containerTag;
            LinearLayout containerTag = ViewBindings.findChildViewById(rootView, id);
            if (containerTag == null) {
                break missingId;
            }

            id = R.id.ivCover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tvShare;
            MediumBoldTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvSummary;
            MediumBoldTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // No cast is needed here, since the root keeps the plain View type.
            return new ItemGetCustomersEstateInfoBinding(rootView, containerTag, ivCover, tvShare, tvSummary, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
