/*
 * Holds typed references to the views of the item_invitation_evaluation_invited layout. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up eight required
 * children in a fixed order, uses the root itself as container and hands everything to the private
 * constructor. The first missing id ends the lookups with a NullPointerException naming that id,
 * so a returned binding always has every field set. The root must be a ConstraintLayout.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * View binding for the item_invitation_evaluation_invited layout.
 */
public final class ItemInvitationEvaluationInvitedBinding implements ViewBinding {
    @NonNull
    public final View bg;
    /**
     * The only image view here; the layout element with this id must be an AppCompatImageView or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView bgEvaluationNumber;
    /**
     * Filled with the root view itself in bind, so it is the same object as getRoot.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final View indicator;
    @NonNull
    public final AppCompatTextView tvEvaluationNumber;
    @NonNull
    public final AppCompatTextView tvSeeDetail;
    @NonNull
    public final AppCompatTextView tvSummary;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Private and exposed only via getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, after checking every view for null; it stores the references
     * unchanged.
     */
    private ItemInvitationEvaluationInvitedBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
            @NonNull AppCompatImageView bgEvaluationNumber, @NonNull ConstraintLayout container,
            @NonNull View divider, @NonNull View indicator, @NonNull AppCompatTextView tvEvaluationNumber,
            @NonNull AppCompatTextView tvSeeDetail, @NonNull AppCompatTextView tvSummary,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.bg = bg;
        this.bgEvaluationNumber = bgEvaluationNumber;
        this.container = container;
        this.divider = divider;
        this.indicator = indicator;
        this.tvEvaluationNumber = tvEvaluationNumber;
        this.tvSeeDetail = tvSeeDetail;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, leaving placement to the caller.
     */
    @NonNull public static ItemInvitationEvaluationInvitedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called on it
     * directly.
     */
    @NonNull public static ItemInvitationEvaluationInvitedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root layout params for parent
        // while returning the root itself, which bind needs.
        View root = inflater.inflate(R.layout.item_invitation_evaluation_invited, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView; the id of the current lookup stays in id so
     * that, after a break, the error below can name it.
     */
    @NonNull public static ItemInvitationEvaluationInvitedBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the error path; success returns from
        // inside it.
        missingId: {
            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bgEvaluationNumber;
            AppCompatImageView bgEvaluationNumber = ViewBindings.findChildViewById(rootView, id);
            if (bgEvaluationNumber == null) {
                break missingId;
            }

            // The cast runs after the bg and bgEvaluationNumber lookups, so a missing one of those
            // is reported before a root of the wrong type causes a ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.tvEvaluationNumber;
            AppCompatTextView tvEvaluationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluationNumber == null) {
                break missingId;
            }

            id = R.id.tvSeeDetail;
            AppCompatTextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeDetail == null) {
                break missingId;
            }

            id = R.id.tvSummary;
            AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view.
            return new ItemInvitationEvaluationInvitedBinding((ConstraintLayout) rootView, bg, bgEvaluationNumber,
                    container, divider, indicator, tvEvaluationNumber, tvSeeDetail, tvSummary, tvTitle);
        }
        // Resolves the id of the first view that was not found into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
