/*
 * Binds the menu edit item layout, whose root is a ConstraintLayout, to two image views, a
 * QMUIFrameLayout, a QMUITextView and a MediumBoldTextView. inflate creates the tree and feeds it
 * to bind. bind checks the five IDs in a fixed order and returns a binding only if each is found.
 * A root inflated elsewhere can be passed to bind directly and goes through the same checks.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemMenuEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMenuAdd;

    @NonNull
    public final ImageView ivMenuIcon;

    /**
     * Holds a QMUIFrameLayout, which is the type bind looks it up as.
     */
    @NonNull
    public final QMUIFrameLayout tvMenuBadge;

    @NonNull
    public final QMUITextView tvMenuBadgeCount;

    @NonNull
    public final MediumBoldTextView tvMenuName;

    private ItemMenuEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenuAdd,
                                @NonNull ImageView ivMenuIcon, @NonNull QMUIFrameLayout tvMenuBadge,
                                @NonNull QMUITextView tvMenuBadgeCount,
                                @NonNull MediumBoldTextView tvMenuName) {
        this.rootView = rootView;
        this.ivMenuAdd = ivMenuAdd;
        this.ivMenuIcon = ivMenuIcon;
        this.tvMenuBadge = tvMenuBadge;
        this.tvMenuBadgeCount = tvMenuBadgeCount;
        this.tvMenuName = tvMenuName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuEditBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the item root rather than the parent, and a
        // non-null parent still supplies layout params. addView below attaches only on request,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_menu_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuEditBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.ivMenuAdd;
            ImageView ivMenuAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuAdd == null) {
                break missingId;
            }

            id = R.id.ivMenuIcon;
            ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuIcon == null) {
                break missingId;
            }

            id = R.id.tvMenuBadge;
            // The declared variable type sets the cast inside findChildViewById, so a view with
            // this ID of another class throws ClassCastException rather than yielding null.
            QMUIFrameLayout tvMenuBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuBadge == null) {
                break missingId;
            }

            id = R.id.tvMenuBadgeCount;
            QMUITextView tvMenuBadgeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuBadgeCount == null) {
                break missingId;
            }

            id = R.id.tvMenuName;
            MediumBoldTextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuName == null) {
                break missingId;
            }

            // All five lookups succeeded; the cast requires the root to be a ConstraintLayout or a
            // subclass of it.
            return new ItemMenuEditBinding((ConstraintLayout) rootView, ivMenuAdd, ivMenuIcon,
                    tvMenuBadge, tvMenuBadgeCount, tvMenuName);
        }
        // Reached only through a break; if ivMenuIcon were the only absent view, id would be
        // R.id.ivMenuIcon and the message would end with its "<package>:id/ivMenuIcon" name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
