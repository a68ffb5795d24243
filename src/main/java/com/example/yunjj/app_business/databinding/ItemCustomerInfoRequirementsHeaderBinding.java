/*
 * Gives typed, non-null access to the thirteen child views of
 * item_customer_info_requirements_header plus its ConstraintLayout root. An instance comes either
 * from inflate, which creates the views and then calls bind, or straight from bind on a view
 * already inside a larger tree. bind checks each child id in a fixed order and stops at the first
 * absent one with a NullPointerException naming it. Nothing is stored besides the final view
 * references.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * Binding for item_customer_info_requirements_header. ItemCustomerInfoRequirementsBinding creates
 * one instance per header include, and each instance holds its own views.
 */
public final class ItemCustomerInfoRequirementsHeaderBinding implements ViewBinding {
    /**
     * The root passed to bind. When the outer requirements binding builds this header, it is the
     * view found at layout_buy or layoutRent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group. Setting its visibility applies to every view it references, so one
     * call shows or hides that whole set.
     */
    @NonNull
    public final Group gRequirement1;

    /**
     * A second Group, bound separately from gRequirement1. Both must exist in the layout for bind
     * to succeed.
     */
    @NonNull
    public final Group gRequirement2;

    /**
     * Must be a QMUILinearLayout in the layout, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final QMUILinearLayout llMore;

    /**
     * This and the TextView fields below accept any TextView subclass at their ids.
     */
    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvAreaTitle;

    @NonNull
    public final TextView tvBudget;

    @NonNull
    public final TextView tvBudgetTitle;

    @NonNull
    public final TextView tvRequirement1;

    @NonNull
    public final TextView tvRequirement2;

    @NonNull
    public final TextView tvRequirementTitle1;

    @NonNull
    public final TextView tvRequirementTitle2;

    @NonNull
    public final TextView tvRequirementsTitle;

    /**
     * Not bound to any subclass, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View vLine;

    /**
     * Private, and reached only from bind after every argument has passed its null check.
     */
    private ItemCustomerInfoRequirementsHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group gRequirement1, @NonNull Group gRequirement2,
            @NonNull QMUILinearLayout llMore, @NonNull TextView tvArea,
            @NonNull TextView tvAreaTitle, @NonNull TextView tvBudget,
            @NonNull TextView tvBudgetTitle, @NonNull TextView tvRequirement1,
            @NonNull TextView tvRequirement2, @NonNull TextView tvRequirementTitle1,
            @NonNull TextView tvRequirementTitle2, @NonNull TextView tvRequirementsTitle,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.gRequirement1 = gRequirement1;
        this.gRequirement2 = gRequirement2;
        this.llMore = llMore;
        this.tvArea = tvArea;
        this.tvAreaTitle = tvAreaTitle;
        this.tvBudget = tvBudget;
        this.tvBudgetTitle = tvBudgetTitle;
        this.tvRequirement1 = tvRequirement1;
        this.tvRequirement2 = tvRequirement2;
        this.tvRequirementTitle1 = tvRequirementTitle1;
        this.tvRequirementTitle2 = tvRequirementTitle2;
        this.tvRequirementsTitle = tvRequirementsTitle;
        this.vLine = vLine;
    }

    /**
     * Returns the same ConstraintLayout on each call. For a header bound inside the outer layout,
     * it is already part of that tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a standalone header. With no parent, root layout_ attributes are not turned
     * into LayoutParams, and nothing is attached.
     */
    @NonNull
    public static ItemCustomerInfoRequirementsHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds a new header tree and binding on each call, separate from any header the outer
     * binding holds.
     */
    @NonNull
    public static ItemCustomerInfoRequirementsHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attaching happens below. attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_customer_info_requirements_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the optional addView, so a failed bind can leave the header root already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemCustomerInfoRequirementsHeaderBinding bind(@NonNull View rootView) {
        // Lives outside the block so the throw after a break can read the id of the view that was
        // missing.
        int id;
        // break missingId skips the return and falls to the throw. The label and the later String
        // local share a name, which Java allows because labels and variables use separate
        // namespaces.
        missingId: {
            // Checks run in field order, starting with the two Groups. The first null ends the
            // block with id still set to that view's id.
            id = R.id.gRequirement1;
            // The cast to androidx Group happens at this assignment, so a view of another class
            // here throws ClassCastException.
            Group gRequirement1 = ViewBindings.findChildViewById(rootView, id);
            if (gRequirement1 == null) {
                break missingId;
            }

            id = R.id.gRequirement2;
            Group gRequirement2 = ViewBindings.findChildViewById(rootView, id);
            if (gRequirement2 == null) {
                break missingId;
            }

            id = R.id.llMore;
            QMUILinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.tvArea;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tvAreaTitle;
            TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaTitle == null) {
                break missingId;
            }

            id = R.id.tvBudget;
            TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
            if (tvBudget == null) {
                break missingId;
            }

            id = R.id.tvBudgetTitle;
            TextView tvBudgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBudgetTitle == null) {
                break missingId;
            }

            id = R.id.tvRequirement1;
            TextView tvRequirement1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRequirement1 == null) {
                break missingId;
            }

            id = R.id.tvRequirement2;
            TextView tvRequirement2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRequirement2 == null) {
                break missingId;
            }

            id = R.id.tvRequirementTitle1;
            TextView tvRequirementTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRequirementTitle1 == null) {
                break missingId;
            }

            id = R.id.tvRequirementTitle2;
            TextView tvRequirementTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRequirementTitle2 == null) {
                break missingId;
            }

            id = R.id.tvRequirementsTitle;
            TextView tvRequirementsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRequirementsTitle == null) {
                break missingId;
            }

            id = R.id.vLine;
            // vLine is a plain View, so any view class at this id passes.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            // This is the last check, and once it passes all thirteen children are known non-null.
            if (vLine == null) {
                break missingId;
            }

            // Any ConstraintLayout subclass is accepted as the root, and anything else throws
            // ClassCastException.
            return new ItemCustomerInfoRequirementsHeaderBinding((ConstraintLayout) rootView, gRequirement1,
                    gRequirement2, llMore, tvArea, tvAreaTitle, tvBudget, tvBudgetTitle, tvRequirement1,
                    tvRequirement2, tvRequirementTitle1, tvRequirementTitle2, tvRequirementsTitle,
                    vLine);
        }
        // The message carries the resource name of the first missing view, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if tvBudget is absent, every earlier lookup has succeeded, the message ends in
        // id/tvBudget, and no later id is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
