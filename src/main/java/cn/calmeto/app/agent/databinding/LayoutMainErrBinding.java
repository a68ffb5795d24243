/*
 * Binds a ConstraintLayout-rooted layout holding two MediumBoldTextView buttons, two Space views,
 * three text views and one plain View. inflate loads R.layout.layout_main_err and passes the root
 * to bind. bind searches for the eight children in a fixed order and throws naming the first one
 * missing. Only when all eight are found is the root cast and the binding built, so a returned
 * binding has every field non-null.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class LayoutMainErrBinding implements ViewBinding {
    public final MediumBoldTextView btnLeft;
    public final MediumBoldTextView btnRight;
    public final Space sBottom;
    public final Space sTop;
    public final AppCompatTextView tvDesc;
    public final TextView tvLeaveStore;
    public final AppCompatTextView tvTips;
    /**
     * Found without a cast, so whatever widget type carries vBg in the layout is accepted.
     */
    public final View vBg;
    private final ConstraintLayout rootView;

    /**
     * Private; only bind, after its null checks, creates instances.
     */
    private LayoutMainErrBinding(ConstraintLayout rootView, MediumBoldTextView btnLeft, MediumBoldTextView btnRight, Space sBottom, Space sTop, AppCompatTextView tvDesc, TextView tvLeaveStore, AppCompatTextView tvTips, View vBg) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.sBottom = sBottom;
        this.sTop = sTop;
        this.tvDesc = tvDesc;
        this.tvLeaveStore = tvLeaveStore;
        this.tvTips = tvTips;
        this.vBg = vBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMainErrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflater.inflate always gets attach false, so the result is the layout's own root. Attaching
     * is done afterwards with addView, which needs a non-null parent.
     */
    public static LayoutMainErrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_main_err, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMainErrBinding bind(View rootView) {
        // Each lookup first stores its id, so after any null result, id names the missing view.
        // Example: with btnLeft, btnRight and sBottom present but sTop absent, the throw reports
        // sTop, and tvDesc through vBg are never searched.
        int id = R.id.btnLeft;
        MediumBoldTextView btnLeft = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, R.id.btnLeft);
        if (btnLeft != null) {
            id = R.id.btnRight;
            MediumBoldTextView btnRight = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, R.id.btnRight);
            if (btnRight != null) {
                id = R.id.sBottom;
                Space sBottom = (Space) ViewBindings.findChildViewById(rootView, R.id.sBottom);
                if (sBottom != null) {
                    id = R.id.sTop;
                    Space sTop = (Space) ViewBindings.findChildViewById(rootView, R.id.sTop);
                    if (sTop != null) {
                        id = R.id.tvDesc;
                        AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDesc);
                        if (tvDesc != null) {
                            id = R.id.tvLeaveStore;
                            TextView tvLeaveStore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLeaveStore);
                            if (tvLeaveStore != null) {
                                id = R.id.tvTips;
                                AppCompatTextView tvTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTips);
                                if (tvTips != null) {
                                    id = R.id.vBg;
                                    View vBg = ViewBindings.findChildViewById(rootView, R.id.vBg);
                                    if (vBg != null) {
                                        // The root is cast only here, after all eight lookups; a
                                        // root that is not a ConstraintLayout raises
                                        // ClassCastException rather than the missing-view
                                        // exception.
                                        return new LayoutMainErrBinding((ConstraintLayout) rootView, btnLeft, btnRight, sBottom, sTop, tvDesc, tvLeaveStore, tvTips, vBg);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives package:type/entry text, e.g. a message ending in id/tvLeaveStore
        // when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
