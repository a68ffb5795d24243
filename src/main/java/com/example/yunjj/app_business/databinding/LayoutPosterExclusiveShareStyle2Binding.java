/*
 * Holds typed references to the views of the layout_poster_exclusive_share_style_2 layout, so
 * poster code can fill them in directly. Either inflate overload builds the tree from that layout
 * and passes its root to bind. bind resolves twenty-three required child ids one after another
 * and, only if all are found, passes them to the private constructor. On the first lookup that
 * returns null, it throws instead of returning a partial binding. Every reference is final and set
 * once, so a binding always reflects the tree it was created from.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class LayoutPosterExclusiveShareStyle2Binding implements ViewBinding {
    /**
     * The root that getRoot returns; it is the same object that was handed to bind, so its type is
     * fixed by the cast there.
     */
    private final ConstraintLayout rootView;

    public final View bgBlack;

    public final View bgDecor;

    public final View bgLongClick;

    /**
     * Its declared type means the view under this id must be an AppCompatImageView or a subclass,
     * or bind fails with a ClassCastException.
     */
    public final AppCompatImageView bgManyidu;

    public final View dividerBetweenTxt;

    public final AppCompatImageView ivAvatar;

    public final AppCompatImageView ivLongClickArrow;

    public final AppCompatImageView ivNameMedal;

    public final AppCompatImageView ivQRCode;

    /**
     * A plain Space, so the view under this id must be a Space or a subclass of it.
     */
    public final Space space;

    public final AppCompatTextView tvAgentScoreContent;

    public final AppCompatTextView tvAgentScoreDesc;

    /**
     * MediumBoldTextView comes from a shared library widget package; the layout must use that
     * class, or a subclass, for each field declared with this type.
     */
    public final MediumBoldTextView tvAgentScoreTitle;

    public final MediumBoldTextView tvAvailableFree;

    public final MediumBoldTextView tvCompanyAddress;

    public final MediumBoldTextView tvCompanyName;

    public final MediumBoldTextView tvDesc;

    public final MediumBoldTextView tvLongClick;

    public final MediumBoldTextView tvMainCity;

    public final AppCompatTextView tvManyidu;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvPrivilege;

    public final MediumBoldTextView tvServiceDuration;

    /**
     * Private: only bind creates instances, and it passes the arguments in the same order as these
     * parameters, which must stay aligned with the lookups.
     */
    private LayoutPosterExclusiveShareStyle2Binding(ConstraintLayout rootView, View bgBlack,
            View bgDecor, View bgLongClick, AppCompatImageView bgManyidu, View dividerBetweenTxt,
            AppCompatImageView ivAvatar, AppCompatImageView ivLongClickArrow,
            AppCompatImageView ivNameMedal, AppCompatImageView ivQRCode, Space space,
            AppCompatTextView tvAgentScoreContent, AppCompatTextView tvAgentScoreDesc,
            MediumBoldTextView tvAgentScoreTitle, MediumBoldTextView tvAvailableFree,
            MediumBoldTextView tvCompanyAddress, MediumBoldTextView tvCompanyName,
            MediumBoldTextView tvDesc, MediumBoldTextView tvLongClick,
            MediumBoldTextView tvMainCity, AppCompatTextView tvManyidu, AppCompatTextView tvName,
            AppCompatTextView tvPrivilege, MediumBoldTextView tvServiceDuration) {
        this.rootView = rootView;
        this.bgBlack = bgBlack;
        this.bgDecor = bgDecor;
        this.bgLongClick = bgLongClick;
        this.bgManyidu = bgManyidu;
        this.dividerBetweenTxt = dividerBetweenTxt;
        this.ivAvatar = ivAvatar;
        this.ivLongClickArrow = ivLongClickArrow;
        this.ivNameMedal = ivNameMedal;
        this.ivQRCode = ivQRCode;
        this.space = space;
        this.tvAgentScoreContent = tvAgentScoreContent;
        this.tvAgentScoreDesc = tvAgentScoreDesc;
        this.tvAgentScoreTitle = tvAgentScoreTitle;
        this.tvAvailableFree = tvAvailableFree;
        this.tvCompanyAddress = tvCompanyAddress;
        this.tvCompanyName = tvCompanyName;
        this.tvDesc = tvDesc;
        this.tvLongClick = tvLongClick;
        this.tvMainCity = tvMainCity;
        this.tvManyidu = tvManyidu;
        this.tvName = tvName;
        this.tvPrivilege = tvPrivilege;
        this.tvServiceDuration = tvServiceDuration;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container's layout params are applied and the root stays
     * detached.
     */
    public static LayoutPosterExclusiveShareStyle2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPosterExclusiveShareStyle2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is given only so the root gets layout params that suit it; attaching is left to
        // the check below, so the value passed to bind is always the layout's own root. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_poster_exclusive_share_style_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPosterExclusiveShareStyle2Binding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any missing view skip the return and fall through to the throw,
        // with id still holding the id that was being searched. The checks run top to bottom, so
        // if bgLongClick and tvMainCity are both absent, bgLongClick is the one reported.
        missingId: {
            id = R.id.bgBlack;
            // Looks only at views below rootView; a rootView that is not a ViewGroup gives null on
            // the first lookup and ends the search at bgBlack.
            View bgBlack = ViewBindings.findChildViewById(rootView, id);
            if (bgBlack == null) {
                break missingId;
            }

            id = R.id.bgDecor;
            View bgDecor = ViewBindings.findChildViewById(rootView, id);
            if (bgDecor == null) {
                break missingId;
            }

            id = R.id.bgLongClick;
            View bgLongClick = ViewBindings.findChildViewById(rootView, id);
            if (bgLongClick == null) {
                break missingId;
            }

            id = R.id.bgManyidu;
            // The generic result is cast to AppCompatImageView on assignment, so a view of a
            // different class under this id throws a ClassCastException rather than taking the
            // break.
            AppCompatImageView bgManyidu = ViewBindings.findChildViewById(rootView, id);
            if (bgManyidu == null) {
                break missingId;
            }

            id = R.id.dividerBetweenTxt;
            View dividerBetweenTxt = ViewBindings.findChildViewById(rootView, id);
            if (dividerBetweenTxt == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivLongClickArrow;
            AppCompatImageView ivLongClickArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivLongClickArrow == null) {
                break missingId;
            }

            id = R.id.ivNameMedal;
            AppCompatImageView ivNameMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivNameMedal == null) {
                break missingId;
            }

            id = R.id.ivQRCode;
            AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQRCode == null) {
                break missingId;
            }

            id = R.id.space;
            // The id name space is looked up like any other view, and it is required here just as
            // strictly, even though a Space draws nothing.
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvAgentScoreContent;
            AppCompatTextView tvAgentScoreContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentScoreContent == null) {
                break missingId;
            }

            id = R.id.tvAgentScoreDesc;
            AppCompatTextView tvAgentScoreDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentScoreDesc == null) {
                break missingId;
            }

            id = R.id.tvAgentScoreTitle;
            // The first of the MediumBoldTextView lookups; the same cast rule applies, so a plain
            // TextView under this id fails at this assignment.
            MediumBoldTextView tvAgentScoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentScoreTitle == null) {
                break missingId;
            }

            id = R.id.tvAvailableFree;
            MediumBoldTextView tvAvailableFree = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableFree == null) {
                break missingId;
            }

            id = R.id.tvCompanyAddress;
            MediumBoldTextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyAddress == null) {
                break missingId;
            }

            id = R.id.tvCompanyName;
            MediumBoldTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            MediumBoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvLongClick;
            MediumBoldTextView tvLongClick = ViewBindings.findChildViewById(rootView, id);
            if (tvLongClick == null) {
                break missingId;
            }

            id = R.id.tvMainCity;
            MediumBoldTextView tvMainCity = ViewBindings.findChildViewById(rootView, id);
            if (tvMainCity == null) {
                break missingId;
            }

            id = R.id.tvManyidu;
            AppCompatTextView tvManyidu = ViewBindings.findChildViewById(rootView, id);
            if (tvManyidu == null) {
                break missingId;
            }

            id = R.id.tvName;
            // R.id values are shared across the module's layouts, but the search is limited to
            // this rootView, so a view with the same id in another layout is not found here.
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrivilege;
            AppCompatTextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivilege == null) {
                break missingId;
            }

            id = R.id.tvServiceDuration;
            MediumBoldTextView tvServiceDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceDuration == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all twenty-three lookups succeed; a
            // root of any other class throws a ClassCastException at this point.
            return new LayoutPosterExclusiveShareStyle2Binding((ConstraintLayout) rootView, bgBlack,
                    bgDecor, bgLongClick, bgManyidu, dividerBetweenTxt, ivAvatar, ivLongClickArrow,
                    ivNameMedal, ivQRCode, space, tvAgentScoreContent, tvAgentScoreDesc, tvAgentScoreTitle,
                    tvAvailableFree, tvCompanyAddress, tvCompanyName, tvDesc, tvLongClick, tvMainCity,
                    tvManyidu, tvName, tvPrivilege, tvServiceDuration);
        }
        // Runs only after a break; the resource name makes the message name the view instead of a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
