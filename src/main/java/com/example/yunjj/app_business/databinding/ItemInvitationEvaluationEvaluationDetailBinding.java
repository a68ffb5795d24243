/*
 * Holds typed references to the views of the item_invitation_evaluation_evaluation_detail layout,
 * so callers need not look each one up. Both inflate overloads inflate the layout and hand its
 * root to bind. bind finds every required child by id in a fixed order and passes them to the
 * private constructor, which only stores them. bind stops at the first id it cannot find and
 * throws with that id's resource name, so a binding exists only when every view was found. The
 * root must be a ConstraintLayout, and the container field is that same root object.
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
import com.example.yunjj.business.view.MyLabelsView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * View binding for the item_invitation_evaluation_evaluation_detail layout.
 */
public final class ItemInvitationEvaluationEvaluationDetailBinding implements ViewBinding {
    /**
     * Required child found by R.id.bg; like every public field here it is final, set once in the
     * constructor and non-null once bind has succeeded.
     */
    @NonNull
    public final View bg;
    /**
     * Not a separate child: bind fills it with the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Guideline guideline;
    /**
     * Typed as the project's MyLabelsView, so the layout view with this id must be that class or a
     * subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final MyLabelsView labelsViewTag;
    @NonNull
    public final View marginBottom;
    @NonNull
    public final View topDivider;
    /**
     * The four tvContent fields are MediumBoldTextView while the title fields are
     * AppCompatTextView; bind assigns each lookup to its declared type, so changing a view's class
     * in the layout means changing the field type too.
     */
    @NonNull
    public final MediumBoldTextView tvContentAttitude;
    @NonNull
    public final MediumBoldTextView tvContentDesc;
    @NonNull
    public final MediumBoldTextView tvContentService;
    @NonNull
    public final MediumBoldTextView tvContentTime;
    @NonNull
    public final AppCompatTextView tvEvaluationNumber;
    @NonNull
    public final AppCompatTextView tvTag;
    @NonNull
    public final AppCompatTextView tvTitleAttitude;
    @NonNull
    public final AppCompatTextView tvTitleDesc;
    @NonNull
    public final AppCompatTextView tvTitleService;
    @NonNull
    public final AppCompatTextView tvTitleTag;
    @NonNull
    public final AppCompatTextView tvTitleTime;
    /**
     * Kept private and reachable only through getRoot, as the ViewBinding interface expects.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so instances come only from bind, which has already null-checked every argument; the
     * constructor just copies references and checks nothing itself.
     */
    private ItemInvitationEvaluationEvaluationDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bg,
            @NonNull ConstraintLayout container,
            @NonNull Guideline guideline,
            @NonNull MyLabelsView labelsViewTag,
            @NonNull View marginBottom,
            @NonNull View topDivider,
            @NonNull MediumBoldTextView tvContentAttitude,
            @NonNull MediumBoldTextView tvContentDesc,
            @NonNull MediumBoldTextView tvContentService,
            @NonNull MediumBoldTextView tvContentTime,
            @NonNull AppCompatTextView tvEvaluationNumber,
            @NonNull AppCompatTextView tvTag,
            @NonNull AppCompatTextView tvTitleAttitude,
            @NonNull AppCompatTextView tvTitleDesc,
            @NonNull AppCompatTextView tvTitleService,
            @NonNull AppCompatTextView tvTitleTag,
            @NonNull AppCompatTextView tvTitleTime) {
        this.rootView = rootView;
        this.bg = bg;
        this.container = container;
        this.guideline = guideline;
        this.labelsViewTag = labelsViewTag;
        this.marginBottom = marginBottom;
        this.topDivider = topDivider;
        this.tvContentAttitude = tvContentAttitude;
        this.tvContentDesc = tvContentDesc;
        this.tvContentService = tvContentService;
        this.tvContentTime = tvContentTime;
        this.tvEvaluationNumber = tvEvaluationNumber;
        this.tvTag = tvTag;
        this.tvTitleAttitude = tvTitleAttitude;
        this.tvTitleDesc = tvTitleDesc;
        this.tvTitleService = tvTitleService;
        this.tvTitleTag = tvTitleTag;
        this.tvTitleTime = tvTitleTime;
    }

    /**
     * Returns the layout root, which is the same object as container.
     */
    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is attached
     * nowhere; the caller must add it itself.
     */
    @NonNull public static ItemInvitationEvaluationEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is
     * true, parent must not be null, because parent.addView is called directly and would throw a
     * NullPointerException.
     */
    @NonNull public static ItemInvitationEvaluationEvaluationDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent while leaving attachment to the next lines, and makes inflate return the layout
        // root rather than parent.
        View root = inflater.inflate(R.layout.item_invitation_evaluation_evaluation_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required view under rootView and builds the binding, or throws when one is
     * missing. Lookups run in a fixed order, so when several ids are missing only the first in
     * this order is reported.
     */
    @NonNull public static ItemInvitationEvaluationEvaluationDetailBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it still names the view that was not found,
        // which the error message needs.
        int id;
        // Labelled block used as a forward jump: each failed lookup breaks out to the error path
        // below, while success leaves by returning from inside the block.
        missingId: {
            id = R.id.bg;
            // findChildViewById searches the views under rootView and returns null when none
            // carries this id.
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            // The root itself is the container, so no lookup is needed; if rootView is not a
            // ConstraintLayout this cast throws ClassCastException before the remaining ids are
            // checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.labelsViewTag;
            MyLabelsView labelsViewTag = ViewBindings.findChildViewById(rootView, id);
            if (labelsViewTag == null) {
                break missingId;
            }

            id = R.id.marginBottom;
            View marginBottom = ViewBindings.findChildViewById(rootView, id);
            if (marginBottom == null) {
                break missingId;
            }

            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.tvContentAttitude;
            MediumBoldTextView tvContentAttitude = ViewBindings.findChildViewById(rootView, id);
            if (tvContentAttitude == null) {
                break missingId;
            }

            id = R.id.tvContentDesc;
            MediumBoldTextView tvContentDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvContentDesc == null) {
                break missingId;
            }

            id = R.id.tvContentService;
            MediumBoldTextView tvContentService = ViewBindings.findChildViewById(rootView, id);
            if (tvContentService == null) {
                break missingId;
            }

            id = R.id.tvContentTime;
            MediumBoldTextView tvContentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTime == null) {
                break missingId;
            }

            id = R.id.tvEvaluationNumber;
            AppCompatTextView tvEvaluationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluationNumber == null) {
                break missingId;
            }

            id = R.id.tvTag;
            AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTitleAttitude;
            AppCompatTextView tvTitleAttitude = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAttitude == null) {
                break missingId;
            }

            id = R.id.tvTitleDesc;
            AppCompatTextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDesc == null) {
                break missingId;
            }

            id = R.id.tvTitleService;
            AppCompatTextView tvTitleService = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleService == null) {
                break missingId;
            }

            id = R.id.tvTitleTag;
            AppCompatTextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTag == null) {
                break missingId;
            }

            id = R.id.tvTitleTime;
            AppCompatTextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTime == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root is cast again for the
            // private rootView field.
            return new ItemInvitationEvaluationEvaluationDetailBinding((ConstraintLayout) rootView, bg,
                    container, guideline, labelsViewTag, marginBottom, topDivider, tvContentAttitude,
                    tvContentDesc, tvContentService, tvContentTime, tvEvaluationNumber, tvTag,
                    tvTitleAttitude, tvTitleDesc, tvTitleService, tvTitleTag, tvTitleTime);
        }
        // Turns the numeric id left in id into its full resource name; for example, if tvTitleTag
        // is absent, the block was left with id set to R.id.tvTitleTag and the message names that
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException reports the missing view, so a layout lacking a required id fails
        // at bind time rather than when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
