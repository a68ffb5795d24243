/*
 * Wraps a list item layout whose top element is a ConstraintLayout, exposing a background view,
 * two guidelines, four text views and a view named viewSelected as typed fields. Both inflate
 * overloads inflate the layout and pass it to bind, and bind can also take a view the caller
 * already has. bind finds the children one by one in a fixed order. If any child is absent, it
 * throws a NullPointerException naming the first missing ID. getRoot and the root field both
 * return the top element.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemRecruitmentListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgContent;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView tvJobRequirement;

    @NonNull
    public final MediumBoldTextView tvPositionName;

    @NonNull
    public final MediumBoldTextView tvSalary;

    @NonNull
    public final MediumBoldTextView tvWorkingPlace;

    @NonNull
    public final View viewSelected;

    /**
     * Private and called only from bind once all eight lookups have succeeded, so every reference
     * stored here is non-null.
     */
    private ItemRecruitmentListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgContent,
            @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
            @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvJobRequirement,
            @NonNull MediumBoldTextView tvPositionName, @NonNull MediumBoldTextView tvSalary,
            @NonNull MediumBoldTextView tvWorkingPlace, @NonNull View viewSelected) {
        this.rootView = rootView;
        this.bgContent = bgContent;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
        this.root = root;
        this.tvJobRequirement = tvJobRequirement;
        this.tvPositionName = tvPositionName;
        this.tvSalary = tvSalary;
        this.tvWorkingPlace = tvWorkingPlace;
        this.viewSelected = viewSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecruitmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the item is neither attached nor given layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecruitmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and the parent only shapes the layout parameters. The
        // manual addView below performs the attach and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_recruitment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecruitmentListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order shown, and each first records its ID in id. A break therefore
        // leaves id naming the earliest missing child. If both tvSalary and viewSelected are
        // absent, only tvSalary is reported.
        missingId: {
            id = R.id.bgContent;
            View bgContent = ViewBindings.findChildViewById(rootView, id);
            if (bgContent == null) {
                break missingId;
            }

            id = R.id.guidelineBottom;
            // findChildViewById is generic, so the result is typed as Guideline by assignment. A
            // view of another type under this ID would fail with ClassCastException rather than
            // the missing-ID error.
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            // The root comes from a cast rather than a lookup because the search covers only views
            // beneath rootView. Its position between the lookups does not change which ID is
            // reported.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tvJobRequirement;
            AppCompatTextView tvJobRequirement = ViewBindings.findChildViewById(rootView, id);
            if (tvJobRequirement == null) {
                break missingId;
            }

            id = R.id.tvPositionName;
            // tvPositionName, tvSalary and tvWorkingPlace all expect the MediumBoldTextView type,
            // not a plain text view.
            MediumBoldTextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionName == null) {
                break missingId;
            }

            id = R.id.tvSalary;
            MediumBoldTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
            if (tvSalary == null) {
                break missingId;
            }

            id = R.id.tvWorkingPlace;
            MediumBoldTextView tvWorkingPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkingPlace == null) {
                break missingId;
            }

            id = R.id.viewSelected;
            View viewSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewSelected == null) {
                break missingId;
            }

            return new ItemRecruitmentListBinding((ConstraintLayout) rootView, bgContent,
                    guidelineBottom, guidelineTop, root, tvJobRequirement, tvPositionName, tvSalary,
                    tvWorkingPlace, viewSelected);
        }
        // The stored integer ID is converted to its resource name so the exception message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
