/*
 * Holds typed references to the views of the purchase order item layout, so callers avoid their
 * own id lookups and casts. Either inflate overload inflates R.layout.item_fragment_purchase_order
 * and hands the new view to bind. bind resolves twenty-one required child views in a fixed order
 * and passes them, with the root, to the private constructor. Every field is final and set once. A
 * missing child view stops binding with a NullPointerException naming its id, and a root that is
 * not a ConstraintLayout fails on the cast in bind.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * 文件描述:购房订单 订单item布局
 */
public final class ItemFragmentPurchaseOrderBinding implements ViewBinding {
    /**
     * The view that bind received, cast to ConstraintLayout. Binding a root of any other type
     * throws ClassCastException before an instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the result of one lookup in bind and is non-null once construction
     * succeeds. Because the fields are final, a view swapped into the hierarchy later is not
     * picked up; rebinding is needed for that.
     */
    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final View bg;

    @NonNull
    public final View bgDemand;

    @NonNull
    public final ImageView ivLightning;

    @NonNull
    public final LinearLayout llSeize;

    @NonNull
    public final Space spaceBottomBg;

    @NonNull
    public final Space spaceBottomDemand;

    /**
     * TagFlowLayout is the project's own widget type. findChildViewById is generic, so a view with
     * this id but a different class fails with ClassCastException at the assignment in bind, not
     * with the missing-id error.
     */
    @NonNull
    public final TagFlowLayout tflArea;

    @NonNull
    public final TagFlowLayout tflHousestyle;

    @NonNull
    public final TextView tvAreaLabel;

    @NonNull
    public final TextView tvBudget;

    @NonNull
    public final TextView tvBudgetLabel;

    /**
     * Typed as MediumBoldTextView from the common library. A plain TextView under this id would
     * fail the cast in bind.
     */
    @NonNull
    public final MediumBoldTextView tvCustomerDemandLabel;

    @NonNull
    public final TextView tvHouseLabel;

    @NonNull
    public final TextView tvHousestyleLabel;

    /**
     * The fully qualified name refers to the same AppCompatTextView class as the import, so
     * callers see no difference.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderName;

    @NonNull
    public final TextView tvPlatform;

    @NonNull
    public final TextView tvSeize;

    @NonNull
    public final View viewLeftRount;

    @NonNull
    public final View viewRightRount;

    /**
     * Private, so bind is the only way to build an instance. bind has already null-checked every
     * argument it passes in.
     */
    private ItemFragmentPurchaseOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
            @NonNull Barrier barrier2, @NonNull View bg, @NonNull View bgDemand, @NonNull ImageView ivLightning,
            @NonNull LinearLayout llSeize, @NonNull Space spaceBottomBg, @NonNull Space spaceBottomDemand,
            @NonNull TagFlowLayout tflArea, @NonNull TagFlowLayout tflHousestyle, @NonNull TextView tvAreaLabel,
            @NonNull TextView tvBudget, @NonNull TextView tvBudgetLabel,
            @NonNull MediumBoldTextView tvCustomerDemandLabel, @NonNull TextView tvHouseLabel,
            @NonNull TextView tvHousestyleLabel, @NonNull androidx.appcompat.widget.AppCompatTextView tvOrderName,
            @NonNull TextView tvPlatform, @NonNull TextView tvSeize, @NonNull View viewLeftRount,
            @NonNull View viewRightRount) {
        this.rootView = rootView;
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.bg = bg;
        this.bgDemand = bgDemand;
        this.ivLightning = ivLightning;
        this.llSeize = llSeize;
        this.spaceBottomBg = spaceBottomBg;
        this.spaceBottomDemand = spaceBottomDemand;
        this.tflArea = tflArea;
        this.tflHousestyle = tflHousestyle;
        this.tvAreaLabel = tvAreaLabel;
        this.tvBudget = tvBudget;
        this.tvBudgetLabel = tvBudgetLabel;
        this.tvCustomerDemandLabel = tvCustomerDemandLabel;
        this.tvHouseLabel = tvHouseLabel;
        this.tvHousestyleLabel = tvHousestyleLabel;
        this.tvOrderName = tvOrderName;
        this.tvPlatform = tvPlatform;
        this.tvSeize = tvSeize;
        this.viewLeftRount = viewLeftRount;
        this.viewRightRount = viewRightRount;
    }

    /**
     * Returns the same ConstraintLayout object given to bind, narrowing the return type of
     * ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no LayoutParams from a container and is attached
     * nowhere. The caller must add it to a container itself.
     */
    @NonNull
    public static ItemFragmentPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching so that inflate returns the layout's own root rather
        // than parent. Parent, when given, still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.item_fragment_purchase_order, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before the lookups. A missing view therefore throws after the root
        // is already in parent.
        return bind(root);
    }

    /**
     * Inflates nothing, so it can wrap a view created elsewhere, such as a reused list item view.
     * It only searches the views under rootView.
     */
    @NonNull
    public static ItemFragmentPurchaseOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks out of this block to the throw after it; reaching the return
        // means all lookups succeeded. Example: barrier1 and barrier2 resolve but bg does not. id
        // still holds R.id.bg when the block exits, so the message names bg and no later id is
        // checked.
        missingId: {
            id = R.id.barrier1;
            // findChildViewById returns null when no view under rootView has this id, which
            // triggers the break.
            Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.barrier2;
            Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bgDemand;
            View bgDemand = ViewBindings.findChildViewById(rootView, id);
            if (bgDemand == null) {
                break missingId;
            }

            id = R.id.iv_lightning;
            ImageView ivLightning = ViewBindings.findChildViewById(rootView, id);
            if (ivLightning == null) {
                break missingId;
            }

            id = R.id.ll_seize;
            LinearLayout llSeize = ViewBindings.findChildViewById(rootView, id);
            if (llSeize == null) {
                break missingId;
            }

            id = R.id.spaceBottomBg;
            Space spaceBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (spaceBottomBg == null) {
                break missingId;
            }

            id = R.id.spaceBottomDemand;
            Space spaceBottomDemand = ViewBindings.findChildViewById(rootView, id);
            if (spaceBottomDemand == null) {
                break missingId;
            }

            id = R.id.tfl_area;
            TagFlowLayout tflArea = ViewBindings.findChildViewById(rootView, id);
            if (tflArea == null) {
                break missingId;
            }

            id = R.id.tfl_housestyle;
            TagFlowLayout tflHousestyle = ViewBindings.findChildViewById(rootView, id);
            if (tflHousestyle == null) {
                break missingId;
            }

            id = R.id.tv_area_label;
            TextView tvAreaLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaLabel == null) {
                break missingId;
            }

            id = R.id.tv_budget;
            TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
            if (tvBudget == null) {
                break missingId;
            }

            id = R.id.tv_budget_label;
            TextView tvBudgetLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBudgetLabel == null) {
                break missingId;
            }

            id = R.id.tv_customer_demand_label;
            MediumBoldTextView tvCustomerDemandLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerDemandLabel == null) {
                break missingId;
            }

            id = R.id.tv_house_label;
            TextView tvHouseLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseLabel == null) {
                break missingId;
            }

            id = R.id.tv_housestyle_label;
            TextView tvHousestyleLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHousestyleLabel == null) {
                break missingId;
            }

            id = R.id.tvOrderName;
            androidx.appcompat.widget.AppCompatTextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderName == null) {
                break missingId;
            }

            id = R.id.tv_platform;
            TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatform == null) {
                break missingId;
            }

            id = R.id.tv_seize;
            TextView tvSeize = ViewBindings.findChildViewById(rootView, id);
            if (tvSeize == null) {
                break missingId;
            }

            id = R.id.view_left_rount;
            View viewLeftRount = ViewBindings.findChildViewById(rootView, id);
            if (viewLeftRount == null) {
                break missingId;
            }

            id = R.id.view_right_rount;
            View viewRightRount = ViewBindings.findChildViewById(rootView, id);
            if (viewRightRount == null) {
                break missingId;
            }

            // rootView is cast only here, after all child lookups have passed.
            return new ItemFragmentPurchaseOrderBinding((ConstraintLayout) rootView, barrier1, barrier2, bg, bgDemand,
                    ivLightning, llSeize, spaceBottomBg, spaceBottomDemand, tflArea, tflHousestyle, tvAreaLabel,
                    tvBudget, tvBudgetLabel, tvCustomerDemandLabel, tvHouseLabel, tvHousestyleLabel, tvOrderName,
                    tvPlatform, tvSeize, viewLeftRount, viewRightRount);
        }
        // getResourceName turns the numeric id into its package:type/entry name, for example one
        // ending in id/bg, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
