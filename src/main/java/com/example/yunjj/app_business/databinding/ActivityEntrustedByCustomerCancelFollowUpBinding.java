/*
 * Wraps the activity_entrusted_by_customer_cancel_follow_up layout, which has a button, a
 * free-text field with its container and a size label, and a RecyclerView, in typed final fields.
 * inflate creates the tree and hands its root to bind. bind requires all five children and throws
 * on the first one it cannot find. Only a fully resolved set reaches the private constructor, so a
 * binding never holds a null view.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivityEntrustedByCustomerCancelFollowUpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final EditText etOtherReason;

    @NonNull
    public final LinearLayout llOtherReason;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvOtherReasonSize;

    /**
     * Private, so the only path to an instance is bind, which guarantees that each argument is
     * non-null.
     */
    private ActivityEntrustedByCustomerCancelFollowUpBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCancel, @NonNull EditText etOtherReason,
            @NonNull LinearLayout llOtherReason, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvOtherReasonSize) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.etOtherReason = etOtherReason;
        this.llOtherReason = llOtherReason;
        this.recyclerView = recyclerView;
        this.tvOtherReasonSize = tvOtherReasonSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEntrustedByCustomerCancelFollowUpBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching; the caller is responsible for adding
        // getRoot() to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEntrustedByCustomerCancelFollowUpBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. This keeps the returned view equal to the layout
        // root, and the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_entrusted_by_customer_cancel_follow_up, parent, false);
        // With attachToParent true, a null parent leads to a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEntrustedByCustomerCancelFollowUpBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing id is reported below.
        int id;
        // A break out of this label skips the return with id set to the child that failed, and
        // control falls through to the single throw.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.et_other_reason;
            EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
            if (etOtherReason == null) {
                break missingId;
            }

            id = R.id.ll_other_reason;
            LinearLayout llOtherReason = ViewBindings.findChildViewById(rootView, id);
            if (llOtherReason == null) {
                break missingId;
            }

            // The id looked up here is recycler_view, whereas ActivityEditMainBinding looks up
            // recyclerView, so each binding needs the id spelled as in its own layout.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_other_reason_size;
            TextView tvOtherReasonSize = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherReasonSize == null) {
                break missingId;
            }

            // The cast requires the root of this layout to be a LinearLayout; any other type
            // throws ClassCastException.
            return new ActivityEntrustedByCustomerCancelFollowUpBinding((LinearLayout) rootView,
                    btnCancel, etOtherReason, llOtherReason, recyclerView, tvOtherReasonSize);
        }
        // getResourceName turns the failing int id into its resource name. If et_other_reason is
        // missing, btn_cancel has already been found and the message names et_other_reason.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
