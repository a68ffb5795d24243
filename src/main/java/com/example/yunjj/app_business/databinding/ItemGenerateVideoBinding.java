/*
 * Gives typed access to the views of the generated video item layout: a cover and a play image, a
 * date, a name and three share actions. The inflate overloads create the layout and pass its root
 * to bind. bind finds the seven child views, throws on the first one missing, and builds the
 * immutable binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * 文件描述:生成视频项布局
 */
public final class ItemGenerateVideoBinding implements ViewBinding {
    /**
     * The root handed to bind, cast to ConstraintLayout. A root of another class fails with
     * ClassCastException in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final MediumBoldTextView tvName;

    @NonNull
    public final AppCompatTextView tvShareDelete;

    @NonNull
    public final AppCompatTextView tvShareSave;

    @NonNull
    public final AppCompatTextView tvShareWechat;

    /**
     * Only bind calls this constructor, after checking that none of the seven views is null.
     */
    private ItemGenerateVideoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCover,
            @NonNull AppCompatImageView ivPlay, @NonNull AppCompatTextView tvDate,
            @NonNull MediumBoldTextView tvName, @NonNull AppCompatTextView tvShareDelete,
            @NonNull AppCompatTextView tvShareSave, @NonNull AppCompatTextView tvShareWechat) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvShareDelete = tvShareDelete;
        this.tvShareSave = tvShareSave;
        this.tvShareWechat = tvShareWechat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and the root has no container
     * LayoutParams.
     */
    @NonNull
    public static ItemGenerateVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGenerateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the call returns the inflated root itself. Parent is used
        // only to build its LayoutParams.
        View root = inflater.inflate(R.layout.item_generate_video, parent, false);
        // Passing true with a null parent throws NullPointerException here, since addView is
        // called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGenerateVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Each missing lookup jumps past this block with id still set. Example: if ivCover and
        // ivPlay exist but tvDate is absent, the exception names tvDate and tvName is never
        // searched for.
        missingId: {
            id = R.id.ivCover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvName;
            MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvShareDelete;
            AppCompatTextView tvShareDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvShareDelete == null) {
                break missingId;
            }

            id = R.id.tvShareSave;
            AppCompatTextView tvShareSave = ViewBindings.findChildViewById(rootView, id);
            if (tvShareSave == null) {
                break missingId;
            }

            id = R.id.tvShareWechat;
            AppCompatTextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvShareWechat == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views. The cast here is the single
            // point where the root's type is checked.
            return new ItemGenerateVideoBinding((ConstraintLayout) rootView, ivCover, ivPlay, tvDate, tvName,
                    tvShareDelete, tvShareSave, tvShareWechat);
        }
        // Converts the failing numeric id into its resource name so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
