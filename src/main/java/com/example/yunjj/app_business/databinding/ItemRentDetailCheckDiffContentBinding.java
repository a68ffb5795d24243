/*
 * Wraps a ConstraintLayout item layout made of six divider views, a title and two texts named
 * before and after, exposing them as typed fields. Both inflate overloads inflate the layout and
 * end in bind, and bind also accepts an existing view. bind resolves all nine children in a fixed
 * order. If any child is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

public final class ItemRentDetailCheckDiffContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All six divider fields use the plain View type, so any view type with the matching ID
     * satisfies the lookup.
     */
    @NonNull
    public final View dividerHorBottom;

    @NonNull
    public final View dividerHorInfo;

    @NonNull
    public final View dividerHorTitle;

    @NonNull
    public final View dividerVerAfter;

    @NonNull
    public final View dividerVerBefore;

    @NonNull
    public final View dividerVerEnd;

    /**
     * tvAfter and tvBefore expect the QMUIMediumTextView type, while tvTitle is a plain
     * AppCompatTextView.
     */
    @NonNull
    public final QMUIMediumTextView tvAfter;

    @NonNull
    public final QMUIMediumTextView tvBefore;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private and called only from bind once all nine lookups have succeeded. Callers therefore
     * never see a partially filled binding.
     */
    private ItemRentDetailCheckDiffContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dividerHorBottom, @NonNull View dividerHorInfo,
            @NonNull View dividerHorTitle, @NonNull View dividerVerAfter,
            @NonNull View dividerVerBefore, @NonNull View dividerVerEnd,
            @NonNull QMUIMediumTextView tvAfter, @NonNull QMUIMediumTextView tvBefore,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.dividerHorBottom = dividerHorBottom;
        this.dividerHorInfo = dividerHorInfo;
        this.dividerHorTitle = dividerHorTitle;
        this.dividerVerAfter = dividerVerAfter;
        this.dividerVerBefore = dividerVerBefore;
        this.dividerVerEnd = dividerVerEnd;
        this.tvAfter = tvAfter;
        this.tvBefore = tvBefore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRentDetailCheckDiffContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached and without container-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRentDetailCheckDiffContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the parent only shapes layout parameters. The
        // manual addView handles attachToParent true and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_rent_detail_check_diff_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRentDetailCheckDiffContentBinding bind(@NonNull View rootView) {
        int id;
        // The lookups follow the order of the fields, and each records its ID in id first. If
        // dividerVerEnd and tvTitle were both missing, the break at dividerVerEnd leaves id as
        // R.id.divider_ver_end, so only that one is reported.
        missingId: {
            id = R.id.divider_hor_bottom;
            View dividerHorBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerHorBottom == null) {
                break missingId;
            }

            id = R.id.divider_hor_info;
            View dividerHorInfo = ViewBindings.findChildViewById(rootView, id);
            if (dividerHorInfo == null) {
                break missingId;
            }

            id = R.id.divider_hor_title;
            View dividerHorTitle = ViewBindings.findChildViewById(rootView, id);
            if (dividerHorTitle == null) {
                break missingId;
            }

            id = R.id.divider_ver_after;
            View dividerVerAfter = ViewBindings.findChildViewById(rootView, id);
            if (dividerVerAfter == null) {
                break missingId;
            }

            id = R.id.divider_ver_before;
            View dividerVerBefore = ViewBindings.findChildViewById(rootView, id);
            if (dividerVerBefore == null) {
                break missingId;
            }

            id = R.id.divider_ver_end;
            View dividerVerEnd = ViewBindings.findChildViewById(rootView, id);
            if (dividerVerEnd == null) {
                break missingId;
            }

            id = R.id.tv_after;
            // The lookup's result type comes from the assignment. A view of a different type under
            // tv_after would throw ClassCastException rather than reach the missing-ID path.
            QMUIMediumTextView tvAfter = ViewBindings.findChildViewById(rootView, id);
            if (tvAfter == null) {
                break missingId;
            }

            id = R.id.tv_before;
            QMUIMediumTextView tvBefore = ViewBindings.findChildViewById(rootView, id);
            if (tvBefore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The top element is cast only after all nine checks, so a wrong top element type
            // surfaces after the ID checks.
            return new ItemRentDetailCheckDiffContentBinding((ConstraintLayout) rootView,
                    dividerHorBottom, dividerHorInfo, dividerHorTitle, dividerVerAfter,
                    dividerVerBefore, dividerVerEnd, tvAfter, tvBefore, tvTitle);
        }
        // The numeric ID left by the break is converted to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
