/*
 * Gives typed access to the item_customer_info_personas layout, whose root is a
 * QMUIConstraintLayout holding a PieChart, a Barrier, a FrameLayout, a LinearLayout, a plain View
 * and several text views. The inflate methods build the tree and pass its root to bind. bind
 * resolves each required child by id in a fixed order and throws on the first one missing. The
 * root is reachable both through getRoot and through the clPersonas field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemCustomerInfoPersonasBinding implements ViewBinding {
    /**
     * Holds the same object as clPersonas, since both come from the view passed to bind.
     */
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    /**
     * Not looked up as a child. bind casts the root itself into this field, so it refers to the
     * whole item rather than a nested container.
     */
    @NonNull
    public final QMUIConstraintLayout clPersonas;

    @NonNull
    public final FrameLayout flPriceHint;

    @NonNull
    public final LinearLayout llChart;

    @NonNull
    public final PieChart pcPrice;

    @NonNull
    public final TextView tvFootPrint;

    @NonNull
    public final QMUITextView tvMorePersonas;

    @NonNull
    public final TextView tvNoneData;

    @NonNull
    public final TextView tvPersonasTitle;

    @NonNull
    public final TextView tvTitleBuy;

    @NonNull
    public final TextView tvTitleRent;

    @NonNull
    public final View vLine;

    private ItemCustomerInfoPersonasBinding(@NonNull QMUIConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull QMUIConstraintLayout clPersonas,
            @NonNull FrameLayout flPriceHint, @NonNull LinearLayout llChart,
            @NonNull PieChart pcPrice, @NonNull TextView tvFootPrint,
            @NonNull QMUITextView tvMorePersonas, @NonNull TextView tvNoneData,
            @NonNull TextView tvPersonasTitle, @NonNull TextView tvTitleBuy,
            @NonNull TextView tvTitleRent, @NonNull View vLine) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.clPersonas = clPersonas;
        this.flPriceHint = flPriceHint;
        this.llChart = llChart;
        this.pcPrice = pcPrice;
        this.tvFootPrint = tvFootPrint;
        this.tvMorePersonas = tvMorePersonas;
        this.tvNoneData = tvNoneData;
        this.tvPersonasTitle = tvPersonasTitle;
        this.tvTitleBuy = tvTitleBuy;
        this.tvTitleRent = tvTitleRent;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomerInfoPersonasBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomerInfoPersonasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false gives the root the parent's layout params
        // while still returning it for bind. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_customer_info_personas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomerInfoPersonasBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id first, so a break carries the failing id out of the block. For
        // example, if pcPrice were absent, the barrier, flPriceHint and llChart lookups pass, id
        // is left at R.id.pcPrice, and the message ends with that id's resource name.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // The cast runs after the barrier lookup and before the rest. A root of another type
            // throws ClassCastException here instead of a missing-id error.
            QMUIConstraintLayout clPersonas = (QMUIConstraintLayout) rootView;

            id = R.id.flPriceHint;
            FrameLayout flPriceHint = ViewBindings.findChildViewById(rootView, id);
            if (flPriceHint == null) {
                break missingId;
            }

            id = R.id.llChart;
            LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
            if (llChart == null) {
                break missingId;
            }

            id = R.id.pcPrice;
            // The generic lookup is cast to PieChart on assignment. A view of another class under
            // this id throws ClassCastException rather than breaking to the missing-id path.
            PieChart pcPrice = ViewBindings.findChildViewById(rootView, id);
            if (pcPrice == null) {
                break missingId;
            }

            id = R.id.tvFootPrint;
            TextView tvFootPrint = ViewBindings.findChildViewById(rootView, id);
            if (tvFootPrint == null) {
                break missingId;
            }

            id = R.id.tvMorePersonas;
            QMUITextView tvMorePersonas = ViewBindings.findChildViewById(rootView, id);
            if (tvMorePersonas == null) {
                break missingId;
            }

            id = R.id.tvNoneData;
            TextView tvNoneData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoneData == null) {
                break missingId;
            }

            id = R.id.tvPersonasTitle;
            TextView tvPersonasTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonasTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleBuy;
            TextView tvTitleBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBuy == null) {
                break missingId;
            }

            id = R.id.tvTitleRent;
            TextView tvTitleRent = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRent == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root and clPersonas arguments are the same view. The constructor only stores
            // references and checks nothing further.
            return new ItemCustomerInfoPersonasBinding((QMUIConstraintLayout) rootView, barrier, clPersonas,
                    flPriceHint, llChart, pcPrice, tvFootPrint, tvMorePersonas, tvNoneData,
                    tvPersonasTitle, tvTitleBuy, tvTitleRent, vLine);
        }
        // Reached only through a break. getResourceName turns id into a package:type/name string,
        // and throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
