/*
 * Gives typed, non-null access to the views of the activity_sh_deal_detial_sign_contrast layout,
 * so callers do not repeat findViewById calls. Control runs one way: either inflate overload
 * produces the root view and hands it to bind, which looks up all 32 required children by id and
 * only then calls the private constructor. Because construction happens only after every lookup
 * has succeeded, an instance never holds a null view. A layout lacking any of these ids fails
 * inside bind with an exception naming that id. Each field is assigned once and there is no other
 * state.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.AtMostRecyclerView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * The constructor is private, so instances come only from bind, either directly with an already
 * inflated root or through an inflate overload.
 */
public final class ActivityShDealDetialSignContrastBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object bind received, cast to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final QMUIConstraintLayout boxAfter;
    @NonNull
    public final QMUIConstraintLayout boxBefore;
    @NonNull
    public final QMUIConstraintLayout boxNullAfter;
    @NonNull
    public final QMUIConstraintLayout boxNullBefore;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final QMUILinearLayout ll1;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final QMUILinearLayout llFront1;
    @NonNull
    public final RecyclerView llFront2;
    @NonNull
    public final LinearLayout llFront3;
    @NonNull
    public final TextView nullAfterTv1;
    @NonNull
    public final TextView nullBeforeTv1;
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final RecyclerView rv2;
    @NonNull
    public final AtMostRecyclerView rvAllocate;
    @NonNull
    public final AtMostRecyclerView rvFrontAllocate;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvAllFormula;
    @NonNull
    public final TextView tvCurrentTotal;
    @NonNull
    public final TextView tvCurrentTotalUnit;
    @NonNull
    public final TextView tvFront1;
    @NonNull
    public final TextView tvFront2;
    @NonNull
    public final TextView tvFrontAllFormula;
    @NonNull
    public final TextView tvFrontCurrentTotal;
    @NonNull
    public final TextView tvFrontCurrentTotalUnit;
    @NonNull
    public final TextView tvFrontManageFee;
    @NonNull
    public final TextView tvFrontTotal;
    @NonNull
    public final TextView tvManageFee;
    @NonNull
    public final TextView tvTotal;
    /**
     * Typed only as View, so a view of any class under this id satisfies the lookup in bind.
     */
    @NonNull
    public final View vStatusBar;

    private ActivityShDealDetialSignContrastBinding(@NonNull FrameLayout rootView,
            @NonNull QMUIConstraintLayout boxAfter, @NonNull QMUIConstraintLayout boxBefore,
            @NonNull QMUIConstraintLayout boxNullAfter, @NonNull QMUIConstraintLayout boxNullBefore,
            @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView ivBack,
            @NonNull QMUILinearLayout ll1, @NonNull LinearLayout ll3, @NonNull QMUILinearLayout llFront1,
            @NonNull RecyclerView llFront2, @NonNull LinearLayout llFront3, @NonNull TextView nullAfterTv1,
            @NonNull TextView nullBeforeTv1, @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rv2,
            @NonNull AtMostRecyclerView rvAllocate, @NonNull AtMostRecyclerView rvFrontAllocate, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tvAllFormula, @NonNull TextView tvCurrentTotal,
            @NonNull TextView tvCurrentTotalUnit, @NonNull TextView tvFront1, @NonNull TextView tvFront2,
            @NonNull TextView tvFrontAllFormula, @NonNull TextView tvFrontCurrentTotal,
            @NonNull TextView tvFrontCurrentTotalUnit, @NonNull TextView tvFrontManageFee,
            @NonNull TextView tvFrontTotal, @NonNull TextView tvManageFee, @NonNull TextView tvTotal,
            @NonNull View vStatusBar) {
        this.rootView = rootView;
        this.boxAfter = boxAfter;
        this.boxBefore = boxBefore;
        this.boxNullAfter = boxNullAfter;
        this.boxNullBefore = boxNullBefore;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.ll1 = ll1;
        this.ll3 = ll3;
        this.llFront1 = llFront1;
        this.llFront2 = llFront2;
        this.llFront3 = llFront3;
        this.nullAfterTv1 = nullAfterTv1;
        this.nullBeforeTv1 = nullBeforeTv1;
        this.rlToolbar = rlToolbar;
        this.rv2 = rv2;
        this.rvAllocate = rvAllocate;
        this.rvFrontAllocate = rvFrontAllocate;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAllFormula = tvAllFormula;
        this.tvCurrentTotal = tvCurrentTotal;
        this.tvCurrentTotalUnit = tvCurrentTotalUnit;
        this.tvFront1 = tvFront1;
        this.tvFront2 = tvFront2;
        this.tvFrontAllFormula = tvFrontAllFormula;
        this.tvFrontCurrentTotal = tvFrontCurrentTotal;
        this.tvFrontCurrentTotalUnit = tvFrontCurrentTotalUnit;
        this.tvFrontManageFee = tvFrontManageFee;
        this.tvFrontTotal = tvFrontTotal;
        this.tvManageFee = tvManageFee;
        this.tvTotal = tvTotal;
        this.vStatusBar = vStatusBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same reference on every call: the top of the bound view tree.
        return rootView;
    }

    /**
     * With a null parent the inflated root gets no LayoutParams built from its layout attributes
     * and is attached nowhere, so the caller must place it in a view hierarchy.
     */
    @NonNull
    public static ActivityShDealDetialSignContrastBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false matters: with true, the three-argument overload would call addView on the
        // null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShDealDetialSignContrastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, because inflate
        // returns the parent instead of the layout's own root when it attaches; the parent is used
        // only to build LayoutParams, and attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_sh_deal_detial_sign_contrast, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; with false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if an id is missing the exception is thrown while the
        // root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static ActivityShDealDetialSignContrastBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block and overwritten just before each lookup, so after a
        // break it still holds the id of the first view that was not found; the code after the
        // block reads it to build the message.
        int id;
        // A break is the only way out of this block to the throw below; finishing the block
        // normally means reaching its return.
        missingId: {
            id = R.id.boxAfter;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; a view of another class under this id throws ClassCastException here
            // instead of the missing-view exception.
            QMUIConstraintLayout boxAfter = ViewBindings.findChildViewById(rootView, id);
            if (boxAfter == null) {
                break missingId;
            }

            // Lookups run in field order and stop at the first null: if boxAfter is found but
            // boxBefore is not, id equals R.id.boxBefore at the break and none of the later ids
            // are checked.
            id = R.id.boxBefore;
            QMUIConstraintLayout boxBefore = ViewBindings.findChildViewById(rootView, id);
            if (boxBefore == null) {
                break missingId;
            }

            id = R.id.boxNullAfter;
            QMUIConstraintLayout boxNullAfter = ViewBindings.findChildViewById(rootView, id);
            if (boxNullAfter == null) {
                break missingId;
            }

            id = R.id.boxNullBefore;
            QMUIConstraintLayout boxNullBefore = ViewBindings.findChildViewById(rootView, id);
            if (boxNullBefore == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll1;
            QMUILinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.llFront1;
            QMUILinearLayout llFront1 = ViewBindings.findChildViewById(rootView, id);
            if (llFront1 == null) {
                break missingId;
            }

            id = R.id.llFront2;
            RecyclerView llFront2 = ViewBindings.findChildViewById(rootView, id);
            if (llFront2 == null) {
                break missingId;
            }

            id = R.id.llFront3;
            LinearLayout llFront3 = ViewBindings.findChildViewById(rootView, id);
            if (llFront3 == null) {
                break missingId;
            }

            id = R.id.nullAfterTv1;
            TextView nullAfterTv1 = ViewBindings.findChildViewById(rootView, id);
            if (nullAfterTv1 == null) {
                break missingId;
            }

            id = R.id.nullBeforeTv1;
            TextView nullBeforeTv1 = ViewBindings.findChildViewById(rootView, id);
            if (nullBeforeTv1 == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.rv2;
            RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
            if (rv2 == null) {
                break missingId;
            }

            id = R.id.rvAllocate;
            AtMostRecyclerView rvAllocate = ViewBindings.findChildViewById(rootView, id);
            if (rvAllocate == null) {
                break missingId;
            }

            id = R.id.rvFrontAllocate;
            AtMostRecyclerView rvFrontAllocate = ViewBindings.findChildViewById(rootView, id);
            if (rvFrontAllocate == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvAllFormula;
            TextView tvAllFormula = ViewBindings.findChildViewById(rootView, id);
            if (tvAllFormula == null) {
                break missingId;
            }

            id = R.id.tvCurrentTotal;
            TextView tvCurrentTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTotal == null) {
                break missingId;
            }

            id = R.id.tvCurrentTotalUnit;
            TextView tvCurrentTotalUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTotalUnit == null) {
                break missingId;
            }

            id = R.id.tvFront1;
            TextView tvFront1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFront1 == null) {
                break missingId;
            }

            id = R.id.tvFront2;
            TextView tvFront2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFront2 == null) {
                break missingId;
            }

            id = R.id.tvFrontAllFormula;
            TextView tvFrontAllFormula = ViewBindings.findChildViewById(rootView, id);
            if (tvFrontAllFormula == null) {
                break missingId;
            }

            id = R.id.tvFrontCurrentTotal;
            TextView tvFrontCurrentTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvFrontCurrentTotal == null) {
                break missingId;
            }

            id = R.id.tvFrontCurrentTotalUnit;
            TextView tvFrontCurrentTotalUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvFrontCurrentTotalUnit == null) {
                break missingId;
            }

            id = R.id.tvFrontManageFee;
            TextView tvFrontManageFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFrontManageFee == null) {
                break missingId;
            }

            id = R.id.tvFrontTotal;
            TextView tvFrontTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvFrontTotal == null) {
                break missingId;
            }

            id = R.id.tvManageFee;
            TextView tvManageFee = ViewBindings.findChildViewById(rootView, id);
            if (tvManageFee == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.vStatusBar;
            // This is the last lookup, so reaching the return means every one of the ids was
            // found.
            View vStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBar == null) {
                break missingId;
            }

            // The cast to FrameLayout is applied only here, after all lookups; a root of another
            // class passes every null check and then throws ClassCastException instead of the
            // missing-view exception.
            return new ActivityShDealDetialSignContrastBinding((FrameLayout) rootView, boxAfter,
                    boxBefore, boxNullAfter, boxNullBefore, fragmentContainer, ivBack, ll1, ll3,
                    llFront1, llFront2, llFront3, nullAfterTv1, nullBeforeTv1, rlToolbar, rv2,
                    rvAllocate, rvFrontAllocate, tv1, tv2, tvAllFormula, tvCurrentTotal,
                    tvCurrentTotalUnit, tvFront1, tvFront2, tvFrontAllFormula, tvFrontCurrentTotal,
                    tvFrontCurrentTotalUnit, tvFrontManageFee, tvFrontTotal, tvManageFee, tvTotal,
                    vStatusBar);
        }
        // getResourceName turns the numeric id into its package:type/entry resource name so the
        // message is readable. The local String may reuse the label's name because Java keeps
        // labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind or inflate never receive a
        // partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
