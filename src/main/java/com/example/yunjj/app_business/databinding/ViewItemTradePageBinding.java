/*
 * Holds typed references to the views of the trade page item layout, so callers do not repeat id
 * lookups. The layout is inflated straight into a caller-supplied parent, and bind then searches
 * that parent, so the binding's root is the parent container itself rather than a newly created
 * view. bind looks up each required child by id in a fixed order and throws at the first one
 * missing. As a result, a binding either has every field filled or is never created.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.MyLabelsView;

public final class ViewItemTradePageBinding implements ViewBinding {
    /**
     * Stays private and is reached only through getRoot; it is whatever view was handed to bind,
     * which after inflate is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View divider;

    /**
     * A ConstraintLayout Group: changing its visibility is applied to every view it references in
     * the layout, so those views can be shown or hidden together through this one field.
     */
    @NonNull
    public final Group gCommission;

    @NonNull
    public final MyLabelsView labelsView;

    @NonNull
    public final Space sCommissionBottom;

    @NonNull
    public final AppCompatTextView tvInfo;

    @NonNull
    public final TextView tvPayProgress;

    @NonNull
    public final TextView tvPayableCommission;

    @NonNull
    public final TextView tvPayedCommission;

    @NonNull
    public final AppCompatTextView tvProjectName;

    @NonNull
    public final AppCompatTextView tvRoomNumber;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final TextView tvUnPayedCommission;

    @NonNull
    public final View vBgCommission;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * arguments is null.
     */
    private ViewItemTradePageBinding(@NonNull View rootView, @NonNull View divider,
            @NonNull Group gCommission, @NonNull MyLabelsView labelsView,
            @NonNull Space sCommissionBottom, @NonNull AppCompatTextView tvInfo,
            @NonNull TextView tvPayProgress, @NonNull TextView tvPayableCommission,
            @NonNull TextView tvPayedCommission, @NonNull AppCompatTextView tvProjectName,
            @NonNull AppCompatTextView tvRoomNumber, @NonNull AppCompatTextView tvStatus,
            @NonNull TextView tvUnPayedCommission, @NonNull View vBgCommission) {
        this.rootView = rootView;
        this.divider = divider;
        this.gCommission = gCommission;
        this.labelsView = labelsView;
        this.sCommissionBottom = sCommissionBottom;
        this.tvInfo = tvInfo;
        this.tvPayProgress = tvPayProgress;
        this.tvPayableCommission = tvPayableCommission;
        this.tvPayedCommission = tvPayedCommission;
        this.tvProjectName = tvProjectName;
        this.tvRoomNumber = tvRoomNumber;
        this.tvStatus = tvStatus;
        this.tvUnPayedCommission = tvUnPayedCommission;
        this.vBgCommission = vBgCommission;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is required because the views are added to it and the binding is built over it.
     * Calling this twice with the same parent adds a second copy of the layout's views to that
     * parent.
     */
    @NonNull
    public static ViewItemTradePageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so this check turns a null parent
        // into an immediate NullPointerException naming the argument instead of a failure inside
        // the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. Its return value is not
        // kept because the lookups in bind run against parent directly.
        inflater.inflate(R.layout.view_item_trade_page, parent);
        return bind(parent);
    }

    /**
     * Each result is assigned to the declared field type, so a view of another class under a
     * listed id fails with ClassCastException. Example: if tvInfo and tvStatus were both absent,
     * only tvInfo's name would be reported, because the lookups stop at the first miss.
     */
    @NonNull
    public static ViewItemTradePageBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each failed lookup breaks out of this block, which skips the constructor and falls
        // through to the error path below.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.gCommission;
            Group gCommission = ViewBindings.findChildViewById(rootView, id);
            if (gCommission == null) {
                break missingId;
            }

            id = R.id.labelsView;
            MyLabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
            if (labelsView == null) {
                break missingId;
            }

            id = R.id.sCommissionBottom;
            Space sCommissionBottom = ViewBindings.findChildViewById(rootView, id);
            if (sCommissionBottom == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvPayProgress;
            TextView tvPayProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvPayProgress == null) {
                break missingId;
            }

            id = R.id.tvPayableCommission;
            TextView tvPayableCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvPayableCommission == null) {
                break missingId;
            }

            id = R.id.tvPayedCommission;
            TextView tvPayedCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvPayedCommission == null) {
                break missingId;
            }

            id = R.id.tvProjectName;
            AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tvRoomNumber;
            AppCompatTextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNumber == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvUnPayedCommission;
            TextView tvUnPayedCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvUnPayedCommission == null) {
                break missingId;
            }

            id = R.id.vBgCommission;
            View vBgCommission = ViewBindings.findChildViewById(rootView, id);
            if (vBgCommission == null) {
                break missingId;
            }

            return new ViewItemTradePageBinding(rootView, divider, gCommission, labelsView,
                    sCommissionBottom, tvInfo, tvPayProgress, tvPayableCommission,
                    tvPayedCommission, tvProjectName, tvRoomNumber, tvStatus, tvUnPayedCommission,
                    vBgCommission);
        }
        // Turns the numeric id into its resource name, in package:type/entry form, so the message
        // names the missing view. This runs only on failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
