/*
 * Wraps the activity_entrusted_by_customer_detail layout, a LinearLayout root with twenty-four
 * required child views, in typed final fields. The inflate overloads create the tree and pass its
 * root to bind. bind resolves every child by id in a fixed sequence and stops with a
 * NullPointerException naming the first one it cannot find. Only when all of them are found does
 * it build the binding through the private constructor.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityEntrustedByCustomerDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Although it carries a btn prefix, this field is typed MediumBoldTextView and not Button. The
     * same holds for btnCancelFollowUp and btnImprove, so Button-only calls need a type check.
     */
    @NonNull
    public final MediumBoldTextView btnCancelClaim;

    @NonNull
    public final MediumBoldTextView btnCancelFollowUp;

    /**
     * btnClaim and btnDetail are the only fields declared as Button.
     */
    @NonNull
    public final Button btnClaim;

    @NonNull
    public final Button btnDetail;

    @NonNull
    public final MediumBoldTextView btnImprove;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCallCustomer;

    @NonNull
    public final TextView tvInfo;

    /**
     * tvInfo1 has its own id, tv_info1, distinct from tv_info; both are required, and a layout
     * with only one of them fails in bind.
     */
    @NonNull
    public final TextView tvInfo1;

    @NonNull
    public final TextView tvInvalidReason;

    @NonNull
    public final MediumBoldTextView tvPrice;

    @NonNull
    public final TextView tvReleaseTime;

    @NonNull
    public final MediumBoldTextView tvStruct;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final MediumBoldTextView tvUnContact;

    @NonNull
    public final MediumBoldTextView tvUnFinish;

    @NonNull
    public final MediumBoldTextView tvUnHandle;

    @NonNull
    public final MediumBoldTextView tvUnImprove;

    @NonNull
    public final TextView tvWan;

    /**
     * The four v fields are declared as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View vUnContact;

    @NonNull
    public final View vUnFinish;

    @NonNull
    public final View vUnHandle;

    @NonNull
    public final View vUnImprove;

    /**
     * The constructor is private so that instances come only from bind, whose lookups have already
     * rejected null for all twenty-four children; the constructor itself does no checking.
     */
    private ActivityEntrustedByCustomerDetailBinding(@NonNull LinearLayout rootView,
            @NonNull MediumBoldTextView btnCancelClaim,
            @NonNull MediumBoldTextView btnCancelFollowUp, @NonNull Button btnClaim,
            @NonNull Button btnDetail, @NonNull MediumBoldTextView btnImprove,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llCallCustomer,
            @NonNull TextView tvInfo, @NonNull TextView tvInfo1, @NonNull TextView tvInvalidReason,
            @NonNull MediumBoldTextView tvPrice, @NonNull TextView tvReleaseTime,
            @NonNull MediumBoldTextView tvStruct, @NonNull TextView tvTitle,
            @NonNull MediumBoldTextView tvUnContact, @NonNull MediumBoldTextView tvUnFinish,
            @NonNull MediumBoldTextView tvUnHandle, @NonNull MediumBoldTextView tvUnImprove,
            @NonNull TextView tvWan, @NonNull View vUnContact, @NonNull View vUnFinish,
            @NonNull View vUnHandle, @NonNull View vUnImprove) {
        this.rootView = rootView;
        this.btnCancelClaim = btnCancelClaim;
        this.btnCancelFollowUp = btnCancelFollowUp;
        this.btnClaim = btnClaim;
        this.btnDetail = btnDetail;
        this.btnImprove = btnImprove;
        this.llBottom = llBottom;
        this.llCallCustomer = llCallCustomer;
        this.tvInfo = tvInfo;
        this.tvInfo1 = tvInfo1;
        this.tvInvalidReason = tvInvalidReason;
        this.tvPrice = tvPrice;
        this.tvReleaseTime = tvReleaseTime;
        this.tvStruct = tvStruct;
        this.tvTitle = tvTitle;
        this.tvUnContact = tvUnContact;
        this.tvUnFinish = tvUnFinish;
        this.tvUnHandle = tvUnHandle;
        this.tvUnImprove = tvUnImprove;
        this.tvWan = tvWan;
        this.vUnContact = vUnContact;
        this.vUnFinish = vUnFinish;
        this.vUnHandle = vUnHandle;
        this.vUnImprove = vUnImprove;
    }

    /**
     * getRoot returns LinearLayout instead of View, which is sound because bind casts the root to
     * LinearLayout before construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEntrustedByCustomerDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no parent layout params and must be
        // added to a window or container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEntrustedByCustomerDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false because a true value would make the inflater return the
        // parent and not this layout's root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_entrusted_by_customer_detail, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEntrustedByCustomerDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing id is reported below.
        int id;
        // Each failed lookup breaks out of this block with id set to the failing child, skipping
        // the return and reaching the one throw at the end.
        missingId: {
            // Lookups run in this order through all twenty-four ids. A failure at v_un_improve,
            // the last one, therefore means all twenty-three earlier children were present.
            id = R.id.btn_cancel_claim;
            MediumBoldTextView btnCancelClaim = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelClaim == null) {
                break missingId;
            }

            id = R.id.btn_cancel_follow_up;
            MediumBoldTextView btnCancelFollowUp = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelFollowUp == null) {
                break missingId;
            }

            id = R.id.btn_claim;
            Button btnClaim = ViewBindings.findChildViewById(rootView, id);
            if (btnClaim == null) {
                break missingId;
            }

            id = R.id.btn_detail;
            Button btnDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }

            id = R.id.btn_improve;
            MediumBoldTextView btnImprove = ViewBindings.findChildViewById(rootView, id);
            if (btnImprove == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_call_customer;
            LinearLayout llCallCustomer = ViewBindings.findChildViewById(rootView, id);
            if (llCallCustomer == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_info1;
            TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo1 == null) {
                break missingId;
            }

            id = R.id.tv_invalid_reason;
            TextView tvInvalidReason = ViewBindings.findChildViewById(rootView, id);
            if (tvInvalidReason == null) {
                break missingId;
            }

            id = R.id.tv_price;
            MediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_release_time;
            TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseTime == null) {
                break missingId;
            }

            id = R.id.tv_struct;
            MediumBoldTextView tvStruct = ViewBindings.findChildViewById(rootView, id);
            if (tvStruct == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_un_contact;
            MediumBoldTextView tvUnContact = ViewBindings.findChildViewById(rootView, id);
            if (tvUnContact == null) {
                break missingId;
            }

            id = R.id.tv_un_finish;
            MediumBoldTextView tvUnFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvUnFinish == null) {
                break missingId;
            }

            id = R.id.tv_un_handle;
            MediumBoldTextView tvUnHandle = ViewBindings.findChildViewById(rootView, id);
            if (tvUnHandle == null) {
                break missingId;
            }

            id = R.id.tv_un_improve;
            MediumBoldTextView tvUnImprove = ViewBindings.findChildViewById(rootView, id);
            if (tvUnImprove == null) {
                break missingId;
            }

            id = R.id.tv_wan;
            TextView tvWan = ViewBindings.findChildViewById(rootView, id);
            if (tvWan == null) {
                break missingId;
            }

            id = R.id.v_un_contact;
            View vUnContact = ViewBindings.findChildViewById(rootView, id);
            if (vUnContact == null) {
                break missingId;
            }

            id = R.id.v_un_finish;
            View vUnFinish = ViewBindings.findChildViewById(rootView, id);
            if (vUnFinish == null) {
                break missingId;
            }

            id = R.id.v_un_handle;
            View vUnHandle = ViewBindings.findChildViewById(rootView, id);
            if (vUnHandle == null) {
                break missingId;
            }

            id = R.id.v_un_improve;
            View vUnImprove = ViewBindings.findChildViewById(rootView, id);
            if (vUnImprove == null) {
                break missingId;
            }

            // All twenty-four children have been found by this point; the remaining failure is a
            // root that is not a LinearLayout, which throws ClassCastException at this cast.
            return new ActivityEntrustedByCustomerDetailBinding((LinearLayout) rootView,
                    btnCancelClaim, btnCancelFollowUp, btnClaim, btnDetail, btnImprove, llBottom,
                    llCallCustomer, tvInfo, tvInfo1, tvInvalidReason, tvPrice, tvReleaseTime,
                    tvStruct, tvTitle, tvUnContact, tvUnFinish, tvUnHandle, tvUnImprove, tvWan,
                    vUnContact, vUnFinish, vUnHandle, vUnImprove);
        }
        // The int id is turned into its resource name for the message. If both tv_price and tv_wan
        // are missing, tv_price is checked first, so only it is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
