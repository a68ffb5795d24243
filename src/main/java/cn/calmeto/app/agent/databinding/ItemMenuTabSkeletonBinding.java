/*
 * Binds the menu tab skeleton layout, a FrameLayout root, to eight children: seven plain View
 * fields and one ConstraintLayout. inflate creates the tree and passes it to bind. bind runs eight
 * lookups in field order and builds the binding only when every one succeeds. The first failure
 * ends the search and is reported by resource name. The plain View fields accept a view of any
 * class under their IDs.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

public final class ItemMenuTabSkeletonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View img1;

    @NonNull
    public final View img2;

    @NonNull
    public final View img3;

    @NonNull
    public final ConstraintLayout menuTabItemBg;

    @NonNull
    public final View title;

    @NonNull
    public final View txt1;

    @NonNull
    public final View txt2;

    @NonNull
    public final View txt3;

    private ItemMenuTabSkeletonBinding(@NonNull FrameLayout rootView, @NonNull View img1,
                                       @NonNull View img2, @NonNull View img3,
                                       @NonNull ConstraintLayout menuTabItemBg, @NonNull View title,
                                       @NonNull View txt1, @NonNull View txt2, @NonNull View txt3) {
        this.rootView = rootView;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.menuTabItemBg = menuTabItemBg;
        this.title = title;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuTabSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuTabSkeletonBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the skeleton root rather than the parent, and
        // addView attaches it only when asked; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_menu_tab_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuTabSkeletonBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.img1;
            View img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            View img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            View img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            // Unlike the lookups around it, this one is typed, so a view under menu_tab_item_bg
            // that is not a ConstraintLayout throws ClassCastException here.
            id = R.id.menu_tab_item_bg;
            ConstraintLayout menuTabItemBg = ViewBindings.findChildViewById(rootView, id);
            if (menuTabItemBg == null) {
                break missingId;
            }

            // title, txt1, txt2 and txt3 are searched only after menu_tab_item_bg, so a missing
            // title is reported only when all four earlier views exist.
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txt1;
            View txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            View txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txt3;
            View txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }

            // All eight lookups succeeded; the cast requires a FrameLayout root.
            return new ItemMenuTabSkeletonBinding((FrameLayout) rootView, img1, img2, img3,
                    menuTabItemBg, title, txt1, txt2, txt3);
        }
        // id holds the failed lookup's ID; with img2 and txt3 both absent, for example, the search
        // stops at img2 and the message names img2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
