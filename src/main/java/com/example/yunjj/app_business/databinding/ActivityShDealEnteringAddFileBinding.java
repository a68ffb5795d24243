/*
 * Gives typed, non-null access to the views of the activity_sh_deal_entering_add_file layout. An
 * inflate overload creates the root, and bind looks up each required child by id and only then
 * calls the private constructor. The container field is not looked up: it is the root itself, so
 * container and getRoot() return the same ConstraintLayout. If any looked-up id is absent, bind
 * throws a NullPointerException naming it, and no instance is created.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewPicPdf;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityShDealEnteringAddFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgBottom;
    /**
     * Holds the same reference as rootView, so changes made through either field affect a single
     * view.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final EnteringViewPicPdf ppEstateCert;
    @NonNull
    public final EnteringViewPicPdf ppEstateSurvey;
    @NonNull
    public final EnteringViewPicPdf ppNotarization;
    /**
     * Found under the id scroll_view, so a missing-view message names scroll_view, not scrollView.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TopTitleView topTitleView;
    @NonNull
    public final MediumBoldTextView tvOperate;

    /**
     * Only assigns; every argument has already passed bind's null checks or, for container, comes
     * from the root.
     */
    private ActivityShDealEnteringAddFileBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bgBottom, @NonNull ConstraintLayout container, @NonNull View divider1,
            @NonNull View divider2, @NonNull View divider3, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull ConstraintLayout layoutContainer,
            @NonNull EnteringViewPicPdf ppEstateCert, @NonNull EnteringViewPicPdf ppEstateSurvey,
            @NonNull EnteringViewPicPdf ppNotarization, @NonNull NestedScrollView scrollView,
            @NonNull TopTitleView topTitleView, @NonNull MediumBoldTextView tvOperate) {
        this.rootView = rootView;
        this.bgBottom = bgBottom;
        this.container = container;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.layoutContainer = layoutContainer;
        this.ppEstateCert = ppEstateCert;
        this.ppEstateSurvey = ppEstateSurvey;
        this.ppNotarization = ppNotarization;
        this.scrollView = scrollView;
        this.topTitleView = topTitleView;
        this.tvOperate = tvOperate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShDealEnteringAddFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent-derived LayoutParams and the
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShDealEnteringAddFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the layout's own ConstraintLayout; attaching is
        // done by addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sh_deal_entering_add_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the attach, so a missing id throws while the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityShDealEnteringAddFileBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so after a break it names the first missing view, for
        // example R.id.divider2 if bgBottom and divider1 were found.
        int id;
        missingId: {
            id = R.id.bgBottom;
            View bgBottom = ViewBindings.findChildViewById(rootView, id);
            if (bgBottom == null) {
                break missingId;
            }

            // The root view itself serves as the container
            ConstraintLayout container = (ConstraintLayout) rootView;

            // container needed no null check, but its cast runs before this lookup: a root that is
            // not a ConstraintLayout throws ClassCastException before divider1 or any later id is
            // checked.
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.layoutContainer;
            ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.ppEstateCert;
            EnteringViewPicPdf ppEstateCert = ViewBindings.findChildViewById(rootView, id);
            if (ppEstateCert == null) {
                break missingId;
            }

            id = R.id.ppEstateSurvey;
            EnteringViewPicPdf ppEstateSurvey = ViewBindings.findChildViewById(rootView, id);
            if (ppEstateSurvey == null) {
                break missingId;
            }

            id = R.id.ppNotarization;
            EnteringViewPicPdf ppNotarization = ViewBindings.findChildViewById(rootView, id);
            if (ppNotarization == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.topTitleView;
            TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
            if (topTitleView == null) {
                break missingId;
            }

            id = R.id.tvOperate;
            MediumBoldTextView tvOperate = ViewBindings.findChildViewById(rootView, id);
            if (tvOperate == null) {
                break missingId;
            }

            // The cast for the root field repeats the earlier one and cannot fail by this point;
            // the first two constructor arguments are the same object.
            return new ActivityShDealEnteringAddFileBinding((ConstraintLayout) rootView, bgBottom,
                    container, divider1, divider2, divider3, guidelineEnd, guidelineStart,
                    layoutContainer, ppEstateCert, ppEstateSurvey, ppNotarization, scrollView,
                    topTitleView, tvOperate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, with id set to the first lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
