/*
 * Holds typed references to the views of the layout_poster_exclusive_share_style_3 layout,
 * including rounded and resizable image views drawn from other packages. inflate builds the tree
 * and hands its root to bind. bind resolves seventeen required ids in declaration order and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. A missing id ends the
 * lookup and raises an exception naming that id, so callers get either a complete binding or none.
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
import com.example.yunjj.business.view.ResizableImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class LayoutPosterExclusiveShareStyle3Binding implements ViewBinding {
    /**
     * getRoot returns this; it is the view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final View bgBase;

    public final AppCompatImageView img1;

    public final AppCompatImageView img2;

    public final AppCompatImageView img3;

    /**
     * Typed as RoundedImageView from an external image library, so the layout must use that class,
     * or a subclass, for this id; ivQRCode carries the same requirement.
     */
    public final RoundedImageView ivAvatar;

    /**
     * ResizableImageView belongs to the app's business view package; ivTitle also requires this
     * class.
     */
    public final ResizableImageView ivCard;

    public final AppCompatImageView ivDecorLeft;

    public final AppCompatImageView ivDecorRight;

    public final RoundedImageView ivQRCode;

    public final ResizableImageView ivTitle;

    public final Space space;

    public final AppCompatTextView text1;

    public final AppCompatTextView text2;

    public final AppCompatTextView text3;

    public final MediumBoldTextView tvDesc;

    public final AppCompatTextView tvLongClick;

    public final AppCompatTextView tvName;

    /**
     * Private: instances come only from bind, which supplies every argument non-null and in this
     * parameter order.
     */
    private LayoutPosterExclusiveShareStyle3Binding(ConstraintLayout rootView, View bgBase,
            AppCompatImageView img1, AppCompatImageView img2, AppCompatImageView img3,
            RoundedImageView ivAvatar, ResizableImageView ivCard, AppCompatImageView ivDecorLeft,
            AppCompatImageView ivDecorRight, RoundedImageView ivQRCode, ResizableImageView ivTitle,
            Space space, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3,
            MediumBoldTextView tvDesc, AppCompatTextView tvLongClick, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.bgBase = bgBase;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.ivAvatar = ivAvatar;
        this.ivCard = ivCard;
        this.ivDecorLeft = ivDecorLeft;
        this.ivDecorRight = ivDecorRight;
        this.ivQRCode = ivQRCode;
        this.ivTitle = ivTitle;
        this.space = space;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.tvDesc = tvDesc;
        this.tvLongClick = tvLongClick;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent layout params and no attachment.
     */
    public static LayoutPosterExclusiveShareStyle3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPosterExclusiveShareStyle3Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that bind receives the layout's root; attachToParent then adds
        // it to parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_poster_exclusive_share_style_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPosterExclusiveShareStyle3Binding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break out of this block skips the return and leaves id at the first lookup that
        // failed, so the message names that view. For example, with img2 and tvDesc both missing,
        // the search stops at img2.
        missingId: {
            id = R.id.bgBase;
            // Searches only the descendants of rootView, returning null if rootView has no
            // children or none carries the id.
            View bgBase = ViewBindings.findChildViewById(rootView, id);
            if (bgBase == null) {
                break missingId;
            }

            id = R.id.img1;
            AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            // The assignment casts to RoundedImageView; a view of any other class under this id
            // throws a ClassCastException here rather than reaching the throw below.
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivCard;
            // Same cast rule for ResizableImageView.
            ResizableImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.ivDecorLeft;
            AppCompatImageView ivDecorLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivDecorLeft == null) {
                break missingId;
            }

            id = R.id.ivDecorRight;
            AppCompatImageView ivDecorRight = ViewBindings.findChildViewById(rootView, id);
            if (ivDecorRight == null) {
                break missingId;
            }

            id = R.id.ivQRCode;
            RoundedImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQRCode == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ResizableImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.space;
            // The Space under this id is required even though it holds no content.
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.text1;
            AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            MediumBoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvLongClick;
            AppCompatTextView tvLongClick = ViewBindings.findChildViewById(rootView, id);
            if (tvLongClick == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Runs only after all seventeen lookups succeed; the cast then requires the root
            // itself to be a ConstraintLayout.
            return new LayoutPosterExclusiveShareStyle3Binding((ConstraintLayout) rootView, bgBase,
                    img1, img2, img3, ivAvatar, ivCard, ivDecorLeft, ivDecorRight, ivQRCode, ivTitle,
                    space, text1, text2, text3, tvDesc, tvLongClick, tvName);
        }
        // Reached only through a break; getResourceName turns the id into its readable resource
        // name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
