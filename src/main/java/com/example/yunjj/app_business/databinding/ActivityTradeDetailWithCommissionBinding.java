/*
 * Gives typed access to a LinearLayout-rooted layout with ten required child views, ranging from a
 * RecyclerView and a Space to custom and third-party text views. A caller gets an instance either
 * by inflating through inflate, which ends in bind, or by passing an existing tree to bind. bind
 * finds each child by ID under the root, stopping at the first one that is absent. It returns a
 * fully populated holder or throws a NullPointerException that names that ID. The object keeps no
 * state beyond these final view references.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.TradeDetailCommissionLayout;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityTradeDetailWithCommissionBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; every other field is a child found in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TradeDetailCommissionLayout lCommission;

    @NonNull
    public final RecyclerView rvInfo;

    /**
     * Typed as Space, so it offers no drawing API beyond View; callers can still read or change
     * its layout params.
     */
    @NonNull
    public final Space sTopInfoBottom;

    @NonNull
    public final TopTitleView title;

    @NonNull
    public final MediumBoldTextView tvToTradeDetail;

    @NonNull
    public final AppCompatTextView tvTopProjectName;

    @NonNull
    public final AppCompatTextView tvTopPurchaseCode;

    @NonNull
    public final AppCompatTextView tvTopRoomNumber;

    @NonNull
    public final QMUITextView tvTopStatus;

    @NonNull
    public final View vBgTop;

    /**
     * Private, so bind is the only path that creates an instance, and it passes only references
     * that it has already checked for null.
     */
    private ActivityTradeDetailWithCommissionBinding(@NonNull LinearLayout rootView,
            @NonNull TradeDetailCommissionLayout lCommission, @NonNull RecyclerView rvInfo,
            @NonNull Space sTopInfoBottom, @NonNull TopTitleView title,
            @NonNull MediumBoldTextView tvToTradeDetail, @NonNull AppCompatTextView tvTopProjectName,
            @NonNull AppCompatTextView tvTopPurchaseCode, @NonNull AppCompatTextView tvTopRoomNumber,
            @NonNull QMUITextView tvTopStatus, @NonNull View vBgTop) {
        this.rootView = rootView;
        this.lCommission = lCommission;
        this.rvInfo = rvInfo;
        this.sTopInfoBottom = sTopInfoBottom;
        this.title = title;
        this.tvToTradeDetail = tvToTradeDetail;
        this.tvTopProjectName = tvTopProjectName;
        this.tvTopPurchaseCode = tvTopPurchaseCode;
        this.tvTopRoomNumber = tvTopRoomNumber;
        this.tvTopStatus = tvTopStatus;
        this.vBgTop = vBgTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object bind received as rootView, cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityTradeDetailWithCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradeDetailWithCommissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that the returned root is the layout's top view and not
        // the parent, which bind needs for its cast.
        View root = inflater.inflate(R.layout.activity_trade_detail_with_commission, parent, false);
        // When this is true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTradeDetailWithCommissionBinding bind(@NonNull View rootView) {
        // Holds the ID being searched, so the throw after the block can name it.
        int id;
        missingId: {
            // Lookups stop at the first null. If, for example, both rvInfo and vBgTop are missing,
            // the second of ten lookups fails first and the message names rvInfo, while vBgTop is
            // never searched.
            id = R.id.lCommission;
            TradeDetailCommissionLayout lCommission = ViewBindings.findChildViewById(rootView, id);
            if (lCommission == null) {
                break missingId;
            }

            id = R.id.rvInfo;
            RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvInfo == null) {
                break missingId;
            }

            id = R.id.sTopInfoBottom;
            Space sTopInfoBottom = ViewBindings.findChildViewById(rootView, id);
            if (sTopInfoBottom == null) {
                break missingId;
            }

            id = R.id.title;
            TopTitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvToTradeDetail;
            // The generic findChildViewById returns whatever type the variable declares, so a view
            // of another class with this ID fails with ClassCastException rather than taking the
            // missing-ID path.
            MediumBoldTextView tvToTradeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvToTradeDetail == null) {
                break missingId;
            }

            id = R.id.tvTopProjectName;
            AppCompatTextView tvTopProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopProjectName == null) {
                break missingId;
            }

            id = R.id.tvTopPurchaseCode;
            AppCompatTextView tvTopPurchaseCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTopPurchaseCode == null) {
                break missingId;
            }

            id = R.id.tvTopRoomNumber;
            AppCompatTextView tvTopRoomNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTopRoomNumber == null) {
                break missingId;
            }

            id = R.id.tvTopStatus;
            QMUITextView tvTopStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTopStatus == null) {
                break missingId;
            }

            id = R.id.vBgTop;
            View vBgTop = ViewBindings.findChildViewById(rootView, id);
            if (vBgTop == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the root must be a LinearLayout, or the
            // cast throws.
            return new ActivityTradeDetailWithCommissionBinding((LinearLayout) rootView, lCommission,
                    rvInfo, sTopInfoBottom, title, tvToTradeDetail, tvTopProjectName,
                    tvTopPurchaseCode, tvTopRoomNumber, tvTopStatus, vBgTop);
        }
        // Runs after any break, turning the numeric id into its resource name for a readable error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
