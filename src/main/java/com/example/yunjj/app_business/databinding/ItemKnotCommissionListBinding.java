/*
 * Holds typed references to the views of the item_knot_commission_list layout, whose root is a
 * QMUIConstraintLayout rather than a plain ConstraintLayout. Both inflate overloads inflate the
 * layout and hand the root to bind. bind finds nine required children by id in a fixed order and
 * passes them to the private constructor. The first missing id ends bind with a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUITextView;

/**
 * View binding for the item_knot_commission_list layout.
 */
public final class ItemKnotCommissionListBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView refuseText;
    /**
     * A LinearLayout container looked up by id; the layout view with this id must be a
     * LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout shViewBox;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView tvCreateTime;
    @NonNull
    public final AppCompatTextView tvKnotCommissionPrice;
    @NonNull
    public final AppCompatTextView tvOpenPrice;
    /**
     * Typed as QMUIMediumTextView while tvStatus is QMUITextView; bind assigns each lookup to its
     * declared type, so the layout must use matching classes.
     */
    @NonNull
    public final QMUIMediumTextView tvPad;
    @NonNull
    public final QMUITextView tvStatus;
    @NonNull
    public final View vBottomLine;
    /**
     * The root is typed as QMUIConstraintLayout, so bind's final cast requires the layout root to
     * be that class.
     */
    @NonNull
    private final QMUIConstraintLayout rootView;

    /**
     * Only bind creates instances, after checking all nine views for null.
     */
    private ItemKnotCommissionListBinding(@NonNull QMUIConstraintLayout rootView,
            @NonNull AppCompatTextView refuseText, @NonNull LinearLayout shViewBox,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvCreateTime,
            @NonNull AppCompatTextView tvKnotCommissionPrice, @NonNull AppCompatTextView tvOpenPrice,
            @NonNull QMUIMediumTextView tvPad, @NonNull QMUITextView tvStatus, @NonNull View vBottomLine) {
        this.rootView = rootView;
        this.refuseText = refuseText;
        this.shViewBox = shViewBox;
        this.title = title;
        this.tvCreateTime = tvCreateTime;
        this.tvKnotCommissionPrice = tvKnotCommissionPrice;
        this.tvOpenPrice = tvOpenPrice;
        this.tvPad = tvPad;
        this.tvStatus = tvStatus;
        this.vBottomLine = vBottomLine;
    }

    /**
     * Returns the narrower QMUIConstraintLayout type, so callers get the QMUI layout API without a
     * cast.
     */
    @Override
    @NonNull public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must add the root somewhere.
     */
    @NonNull public static ItemKnotCommissionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because parent.addView is called
     * directly.
     */
    @NonNull public static ItemKnotCommissionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false builds layout params for parent but
        // returns the layout root, which bind needs.
        View root = inflater.inflate(R.layout.item_knot_commission_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks nine required ids in order; id keeps the one being looked up, so after a break it
     * names the missing view.
     */
    @NonNull public static ItemKnotCommissionListBinding bind(@NonNull View rootView) {
        int id;
        // Failed lookups break out of this block to the error path; success returns from inside
        // it.
        missingId: {
            id = R.id.refuseText;
            AppCompatTextView refuseText = ViewBindings.findChildViewById(rootView, id);
            if (refuseText == null) {
                break missingId;
            }

            id = R.id.shViewBox;
            LinearLayout shViewBox = ViewBindings.findChildViewById(rootView, id);
            if (shViewBox == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvCreateTime;
            AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tvKnotCommissionPrice;
            AppCompatTextView tvKnotCommissionPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvKnotCommissionPrice == null) {
                break missingId;
            }

            id = R.id.tvOpenPrice;
            AppCompatTextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPrice == null) {
                break missingId;
            }

            id = R.id.tvPad;
            QMUIMediumTextView tvPad = ViewBindings.findChildViewById(rootView, id);
            if (tvPad == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            QMUITextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.vBottomLine;
            View vBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeeded; a root of another class
            // throws ClassCastException here.
            return new ItemKnotCommissionListBinding((QMUIConstraintLayout) rootView, refuseText, shViewBox,
                    title, tvCreateTime, tvKnotCommissionPrice, tvOpenPrice, tvPad, tvStatus, vBottomLine);
        }
        // Resolves the id left by the failed lookup into its resource name; if vBottomLine is
        // absent, for example, the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
