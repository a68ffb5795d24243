/*
 * Holds typed references to the views of the item_invitation_evaluation_uninvited layout. Both
 * inflate overloads inflate the layout and pass the root to bind, which requires five children by
 * id and treats the root as container. The first missing id makes bind throw a
 * NullPointerException naming it. The root must be a ConstraintLayout.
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

/**
 * View binding for the item_invitation_evaluation_uninvited layout.
 */
public final class ItemInvitationEvaluationUninvitedBinding implements ViewBinding {
    /**
     * Not looked up by id: bind sets it to the root view, so it equals getRoot.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View dividerHorizontal;
    @NonNull
    public final AppCompatTextView tvNameAndPhone;
    @NonNull
    public final AppCompatTextView tvProject;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final View vItemSelected;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only reachable from bind, which has checked every view for null first.
     */
    private ItemInvitationEvaluationUninvitedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull View dividerHorizontal,
            @NonNull AppCompatTextView tvNameAndPhone, @NonNull AppCompatTextView tvProject,
            @NonNull AppCompatTextView tvTime, @NonNull View vItemSelected) {
        this.rootView = rootView;
        this.container = container;
        this.dividerHorizontal = dividerHorizontal;
        this.tvNameAndPhone = tvNameAndPhone;
        this.tvProject = tvProject;
        this.tvTime = tvTime;
        this.vItemSelected = vItemSelected;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull public static ItemInvitationEvaluationUninvitedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null because parent.addView is called on it
     * directly; the layout is inflated against parent but attached only by that call.
     */
    @NonNull public static ItemInvitationEvaluationUninvitedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_invitation_evaluation_uninvited, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the five required ids in order and stops at the first one that is absent.
     */
    @NonNull public static ItemInvitationEvaluationUninvitedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Here the root cast comes before any lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException before any missing id could be reported.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.dividerHorizontal;
            View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (dividerHorizontal == null) {
                break missingId;
            }

            id = R.id.tvNameAndPhone;
            AppCompatTextView tvNameAndPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAndPhone == null) {
                break missingId;
            }

            id = R.id.tvProject;
            AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
            if (tvProject == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.vItemSelected;
            View vItemSelected = ViewBindings.findChildViewById(rootView, id);
            if (vItemSelected == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new ItemInvitationEvaluationUninvitedBinding((ConstraintLayout) rootView, container,
                    dividerHorizontal, tvNameAndPhone, tvProject, tvTime, vItemSelected);
        }
        // id still holds the id whose lookup returned null, which is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
