/*
 * Binds a ConstraintLayout-rooted layout from R.layout.layout_menu_tab_footer_for_add. inflate
 * creates it, and bind finds four children, returning a binding only when all four exist and
 * otherwise throwing with the first missing id.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class LayoutMenuTabFooterForAddBinding implements ViewBinding {
    public final View dividerHorizontal;
    public final AppCompatImageView ivAdd;
    public final MediumBoldTextView tvAdd;
    /**
     * dividerHorizontal and viewHeightRestrict are found without casts, so any widget type with
     * those ids is accepted. ivAdd and tvAdd are cast and fail with ClassCastException on another
     * type.
     */
    public final View viewHeightRestrict;
    private final ConstraintLayout rootView;

    private LayoutMenuTabFooterForAddBinding(ConstraintLayout rootView, View dividerHorizontal, AppCompatImageView ivAdd, MediumBoldTextView tvAdd, View viewHeightRestrict) {
        this.rootView = rootView;
        this.dividerHorizontal = dividerHorizontal;
        this.ivAdd = ivAdd;
        this.tvAdd = tvAdd;
        this.viewHeightRestrict = viewHeightRestrict;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMenuTabFooterForAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflater.inflate always gets attach false, so the root passed to bind is the footer itself.
     * addView then attaches it when requested and needs a non-null parent.
     */
    public static LayoutMenuTabFooterForAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_menu_tab_footer_for_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMenuTabFooterForAddBinding bind(View rootView) {
        // id tracks the lookup in progress: if iv_add is missing, the throw names iv_add, and
        // tv_add and view_height_restrict are never searched.
        int id = R.id.divider_horizontal;
        View dividerHorizontal = ViewBindings.findChildViewById(rootView, R.id.divider_horizontal);
        if (dividerHorizontal != null) {
            id = R.id.iv_add;
            AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_add);
            if (ivAdd != null) {
                id = R.id.tv_add;
                MediumBoldTextView tvAdd = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_add);
                if (tvAdd != null) {
                    id = R.id.view_height_restrict;
                    View viewHeightRestrict = ViewBindings.findChildViewById(rootView, R.id.view_height_restrict);
                    if (viewHeightRestrict != null) {
                        // The root cast happens last, after all four children are found.
                        return new LayoutMenuTabFooterForAddBinding((ConstraintLayout) rootView, dividerHorizontal, ivAdd, tvAdd, viewHeightRestrict);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
