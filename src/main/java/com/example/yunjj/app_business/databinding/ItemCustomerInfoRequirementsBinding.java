/*
 * Turns the item_customer_info_requirements layout into one object of typed, non-null view
 * references. inflate builds the view tree without attaching it, adds it to the parent only when
 * asked, and hands the root to bind. bind looks up each child by id in a fixed order and passes
 * the two header includes to ItemCustomerInfoRequirementsHeaderBinding.bind. It then either
 * returns a new instance or throws NullPointerException naming the first id not found.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

/**
 * Binding for item_customer_info_requirements. layoutBuy and layoutRent are two separate header
 * bindings, and each wraps its own set of header views.
 */
public final class ItemCustomerInfoRequirementsBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which narrows the ViewBinding return type to
     * FrameLayout. The cast in bind is what guarantees that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Built by the header binding's bind from the view with id layout_buy, so layoutBuy.getRoot()
     * is that found view, and the header's own cast requires it to be a ConstraintLayout.
     */
    @NonNull
    public final ItemCustomerInfoRequirementsHeaderBinding layoutBuy;

    /**
     * Built the same way as layoutBuy but from the view with id layoutRent, as a separate header
     * instance.
     */
    @NonNull
    public final ItemCustomerInfoRequirementsHeaderBinding layoutRent;

    /**
     * Like each field below, this holds the view bind found at the matching id, already cast to
     * the declared type and never null.
     */
    @NonNull
    public final QMUILinearLayout llOnlyMoreInfo;

    @NonNull
    public final QMUILinearLayout llRequirements;

    @NonNull
    public final QMUILinearLayout llRequirementsEmpty;

    @NonNull
    public final RelativeLayout rlNoneRequirements;

    @NonNull
    public final TextView tvNoneRequirementsTitle;

    @NonNull
    public final QMUIMediumTextView tvNoneToEnter;

    @NonNull
    public final TextView tvRequirementsEdit;

    @NonNull
    public final TextView tvRequirementsTitle;

    /**
     * Private, so bind is the only way to get an instance. It stores the arguments as given and
     * relies on bind having checked each one for null.
     */
    private ItemCustomerInfoRequirementsBinding(@NonNull FrameLayout rootView,
            @NonNull ItemCustomerInfoRequirementsHeaderBinding layoutBuy,
            @NonNull ItemCustomerInfoRequirementsHeaderBinding layoutRent,
            @NonNull QMUILinearLayout llOnlyMoreInfo, @NonNull QMUILinearLayout llRequirements,
            @NonNull QMUILinearLayout llRequirementsEmpty, @NonNull RelativeLayout rlNoneRequirements,
            @NonNull TextView tvNoneRequirementsTitle, @NonNull QMUIMediumTextView tvNoneToEnter,
            @NonNull TextView tvRequirementsEdit, @NonNull TextView tvRequirementsTitle) {
        this.rootView = rootView;
        this.layoutBuy = layoutBuy;
        this.layoutRent = layoutRent;
        this.llOnlyMoreInfo = llOnlyMoreInfo;
        this.llRequirements = llRequirements;
        this.llRequirementsEmpty = llRequirementsEmpty;
        this.rlNoneRequirements = rlNoneRequirements;
        this.tvNoneRequirementsTitle = tvNoneRequirementsTitle;
        this.tvNoneToEnter = tvNoneToEnter;
        this.tvRequirementsEdit = tvRequirementsEdit;
        this.tvRequirementsTitle = tvRequirementsTitle;
    }

    /**
     * Returns the same FrameLayout on every call, the one bind received.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes
     * on the root tag are not applied and the view stays unattached.
     */
    @NonNull
    public static ItemCustomerInfoRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Each call inflates a new view tree and returns a new binding for it, and nothing is cached
     * between calls.
     */
    @NonNull
    public static ItemCustomerInfoRequirementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching happens below. attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_customer_info_requirements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when a required view is missing, the exception comes with
        // the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemCustomerInfoRequirementsBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its last value is still readable at the throw
        // after a break.
        int id;
        // Lookups run in field order, and the first null leaves the block. id then names the
        // missing view in the exception.
        missingId: {
            id = R.id.layout_buy;
            View layoutBuy = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuy == null) {
                break missingId;
            }
            // The found view is handed to the header's own bind. A view missing inside the header
            // throws that bind's NullPointerException, naming the inner id, and never reaches the
            // message below.
            ItemCustomerInfoRequirementsHeaderBinding binding_layoutBuy = ItemCustomerInfoRequirementsHeaderBinding.bind(layoutBuy);

            // The buy header is fully bound before the rent one is looked up. A header layout
            // broken in both places therefore fails on layout_buy first.
            id = R.id.layoutRent;
            View layoutRent = ViewBindings.findChildViewById(rootView, id);
            if (layoutRent == null) {
                break missingId;
            }
            // Bound before any later lookup, so a fault inside the rent header is reported ahead
            // of a missing llOnlyMoreInfo or any view after it.
            ItemCustomerInfoRequirementsHeaderBinding binding_layoutRent = ItemCustomerInfoRequirementsHeaderBinding.bind(layoutRent);

            // findChildViewById returns the type of the variable it is assigned to, so a view of
            // another class at any of these ids throws ClassCastException here, not the
            // missing-view error.
            id = R.id.llOnlyMoreInfo;
            QMUILinearLayout llOnlyMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOnlyMoreInfo == null) {
                break missingId;
            }

            id = R.id.llRequirements;
            QMUILinearLayout llRequirements = ViewBindings.findChildViewById(rootView, id);
            if (llRequirements == null) {
                break missingId;
            }

            id = R.id.llRequirementsEmpty;
            QMUILinearLayout llRequirementsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llRequirementsEmpty == null) {
                break missingId;
            }

            id = R.id.rlNoneRequirements;
            RelativeLayout rlNoneRequirements = ViewBindings.findChildViewById(rootView, id);
            if (rlNoneRequirements == null) {
                break missingId;
            }

            id = R.id.tvNoneRequirementsTitle;
            TextView tvNoneRequirementsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoneRequirementsTitle == null) {
                break missingId;
            }

            id = R.id.tvNoneToEnter;
            QMUIMediumTextView tvNoneToEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvNoneToEnter == null) {
                break missingId;
            }

            id = R.id.tvRequirementsEdit;
            TextView tvRequirementsEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvRequirementsEdit == null) {
                break missingId;
            }

            id = R.id.tvRequirementsTitle;
            TextView tvRequirementsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRequirementsTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemCustomerInfoRequirementsBinding((FrameLayout) rootView, binding_layoutBuy,
                    binding_layoutRent, llOnlyMoreInfo, llRequirements, llRequirementsEmpty,
                    rlNoneRequirements, tvNoneRequirementsTitle, tvNoneToEnter, tvRequirementsEdit,
                    tvRequirementsTitle);
        }
        // For example, a missing llRequirements, after every earlier lookup succeeded, yields a
        // message ending in id/llRequirements.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
