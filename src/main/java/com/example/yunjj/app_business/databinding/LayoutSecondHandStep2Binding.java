/*
 * Binds the views of the layout_second_hand_step2 resource to typed final fields, so callers reach
 * each child without their own findViewById calls. Both inflate overloads inflate the layout and
 * then call bind; callers that already hold an inflated root can call bind directly. bind finds
 * each child by id in a fixed order and throws at the first one that is absent, so any binding it
 * returns has every field set. The root must be a LinearLayout, and both getRoot and llStep2
 * expose it.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.ItemLayout;

public final class LayoutSecondHandStep2Binding implements ViewBinding {

    /**
     * Root of the inflated layout. It is the same object stored in llStep2, so both fields refer
     * to one LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerContract;

    @NonNull
    public final EditText etArea;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final ItemLayout ilDecoration;

    @NonNull
    public final ItemLayout ilHouseStruct;

    @NonNull
    public final ItemLayout ilHouseYear;

    @NonNull
    public final ItemLayout ilOrientation;

    @NonNull
    public final View linePrice;

    @NonNull
    public final LinearLayout llPrice;

    /**
     * bind does not look this up by id. It is the root view cast to LinearLayout, so it always
     * equals what getRoot returns.
     */
    @NonNull
    public final LinearLayout llStep2;

    @NonNull
    public final RecyclerView rvContract;

    @NonNull
    public final TextView tvContactIllustration;

    @NonNull
    public final TextView tvNotOnly;

    @NonNull
    public final TextView tvOnly;

    @NonNull
    public final TextView tvProjectAddress;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvProjectUnitInfo;

    /**
     * Private, so instances come only from bind, which checks each looked-up view for null before
     * calling here.
     */
    private LayoutSecondHandStep2Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerContract, @NonNull EditText etArea,
            @NonNull EditText etPrice, @NonNull ItemLayout ilDecoration,
            @NonNull ItemLayout ilHouseStruct, @NonNull ItemLayout ilHouseYear,
            @NonNull ItemLayout ilOrientation, @NonNull View linePrice,
            @NonNull LinearLayout llPrice, @NonNull LinearLayout llStep2,
            @NonNull RecyclerView rvContract, @NonNull TextView tvContactIllustration,
            @NonNull TextView tvNotOnly, @NonNull TextView tvOnly,
            @NonNull TextView tvProjectAddress, @NonNull TextView tvProjectName,
            @NonNull TextView tvProjectUnitInfo) {
        this.rootView = rootView;
        this.containerContract = containerContract;
        this.etArea = etArea;
        this.etPrice = etPrice;
        this.ilDecoration = ilDecoration;
        this.ilHouseStruct = ilHouseStruct;
        this.ilHouseYear = ilHouseYear;
        this.ilOrientation = ilOrientation;
        this.linePrice = linePrice;
        this.llPrice = llPrice;
        this.llStep2 = llStep2;
        this.rvContract = rvContract;
        this.tvContactIllustration = tvContactIllustration;
        this.tvNotOnly = tvNotOnly;
        this.tvOnly = tvOnly;
        this.tvProjectAddress = tvProjectAddress;
        this.tvProjectName = tvProjectName;
        this.tvProjectUnitInfo = tvProjectUnitInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add getRoot to a view hierarchy itself.
     */
    @NonNull
    public static LayoutSecondHandStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false, so parent only supplies layout params and bind receives the
     * layout's own root rather than the parent. Attaching is then done by hand with addView. When
     * attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static LayoutSecondHandStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_second_hand_step2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSecondHandStep2Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step sets it before searching, so after a
        // break it names the view that was missing.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below. Reaching the
        // return inside means all sixteen child lookups succeeded.
        missingId: {
            id = R.id.containerContract;
            // findChildViewById searches the root's descendants, not the root itself. Its generic
            // result is cast to the declared type, so a view with this id but a different class
            // fails with ClassCastException rather than returning null.
            LinearLayout containerContract = ViewBindings.findChildViewById(rootView, id);
            if (containerContract == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of field name, not layout order. If several views
            // are missing, only the first in that order is reported; for example, with both
            // et_price and tv_only absent, the message names et_price.
            id = R.id.et_area;
            EditText etArea = ViewBindings.findChildViewById(rootView, id);
            if (etArea == null) {
                break missingId;
            }

            id = R.id.et_price;
            EditText etPrice = ViewBindings.findChildViewById(rootView, id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.il_decoration;
            ItemLayout ilDecoration = ViewBindings.findChildViewById(rootView, id);
            if (ilDecoration == null) {
                break missingId;
            }

            id = R.id.il_house_struct;
            ItemLayout ilHouseStruct = ViewBindings.findChildViewById(rootView, id);
            if (ilHouseStruct == null) {
                break missingId;
            }

            id = R.id.il_house_year;
            ItemLayout ilHouseYear = ViewBindings.findChildViewById(rootView, id);
            if (ilHouseYear == null) {
                break missingId;
            }

            id = R.id.il_orientation;
            ItemLayout ilOrientation = ViewBindings.findChildViewById(rootView, id);
            if (ilOrientation == null) {
                break missingId;
            }

            id = R.id.line_price;
            View linePrice = ViewBindings.findChildViewById(rootView, id);
            if (linePrice == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            // The root is the step container, so it is cast rather than searched for. A root that
            // is not a LinearLayout throws ClassCastException here, after the earlier children
            // were already found.
            LinearLayout llStep2 = (LinearLayout) rootView;

            id = R.id.rv_contract;
            RecyclerView rvContract = ViewBindings.findChildViewById(rootView, id);
            if (rvContract == null) {
                break missingId;
            }

            id = R.id.tv_contact_illustration;
            TextView tvContactIllustration = ViewBindings.findChildViewById(rootView, id);
            if (tvContactIllustration == null) {
                break missingId;
            }

            id = R.id.tv_not_only;
            TextView tvNotOnly = ViewBindings.findChildViewById(rootView, id);
            if (tvNotOnly == null) {
                break missingId;
            }

            id = R.id.tv_only;
            TextView tvOnly = ViewBindings.findChildViewById(rootView, id);
            if (tvOnly == null) {
                break missingId;
            }

            id = R.id.tv_project_address;
            TextView tvProjectAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectAddress == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tv_project_unit_info;
            TextView tvProjectUnitInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectUnitInfo == null) {
                break missingId;
            }

            // Every lookup passed. The root is passed twice, once as the private rootView and once
            // as llStep2.
            return new LayoutSecondHandStep2Binding((LinearLayout) rootView, containerContract,
                    etArea, etPrice, ilDecoration, ilHouseStruct, ilHouseYear, ilOrientation,
                    linePrice, llPrice, llStep2, rvContract, tvContactIllustration, tvNotOnly,
                    tvOnly, tvProjectAddress, tvProjectName, tvProjectUnitInfo);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so a missing et_price gives a message ending in id/et_price.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception reports a layout that does not match this binding; a partly filled binding
        // is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
