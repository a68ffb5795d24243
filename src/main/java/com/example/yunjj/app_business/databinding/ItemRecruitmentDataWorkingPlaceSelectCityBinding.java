/*
 * Wraps a ConstraintLayout item layout with a text view and a second plain view, exposing them as
 * typed fields. The inflate overloads inflate the layout and hand the result to bind, and bind can
 * also take an existing view. bind looks up each required child in a fixed order and stops at the
 * first one that is absent. It then throws a NullPointerException that names that child's ID.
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

public final class ItemRecruitmentDataWorkingPlaceSelectCityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final View viewIndicatorSelected;

    /**
     * Only bind calls this, and only once every lookup has succeeded, so all fields are non-null
     * and root is the same object as rootView.
     */
    private ItemRecruitmentDataWorkingPlaceSelectCityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvName,
            @NonNull View viewIndicatorSelected) {
        this.rootView = rootView;
        this.root = root;
        this.tvName = tvName;
        this.viewIndicatorSelected = viewIndicatorSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecruitmentDataWorkingPlaceSelectCityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecruitmentDataWorkingPlaceSelectCityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters because attachToRoot is false. When
        // attachToParent is true, the view is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recruitment_data_working_place_select_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecruitmentDataWorkingPlaceSelectCityBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a wrong top element type throws ClassCastException
        // instead of the missing-ID error.
        ConstraintLayout root = (ConstraintLayout) rootView;

        int id;
        // Each step stores its ID in id before searching. For example, if tvName is found but
        // viewIndicatorSelected is not, the break leaves id equal to R.id.viewIndicatorSelected,
        // and that is the ID reported.
        missingId: {
            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The field type is plain View, so any view type carrying this ID is accepted.
            id = R.id.viewIndicatorSelected;
            View viewIndicatorSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicatorSelected == null) {
                break missingId;
            }

            return new ItemRecruitmentDataWorkingPlaceSelectCityBinding((ConstraintLayout) rootView,
                    root, tvName, viewIndicatorSelected);
        }
        // getResourceName gives the readable name of whichever ID was left in id by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
