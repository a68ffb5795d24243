/*
 * Holds typed references to the four required views of the item_kc_detail_tab layout. The inflate
 * overloads inflate the layout and pass its root to bind, which finds each view by id in order and
 * builds the binding through the private constructor. Unlike several sibling bindings, it has no
 * field for the root itself beyond getRoot. A missing id makes bind throw a NullPointerException
 * naming it.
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
import com.qmuiteam.qmui.layout.QMUITextView;

/**
 * View binding for the item_kc_detail_tab layout.
 */
public final class ItemKcDetailTabBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvContent2;
    @NonNull
    public final AppCompatTextView tvContent3;
    /**
     * Typed as QMUITextView, unlike the three content views; the layout view with this id must be
     * that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final QMUITextView tvLook;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Called only from bind after every view has passed its null check.
     */
    private ItemKcDetailTabBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvContent2, @NonNull AppCompatTextView tvContent3,
            @NonNull QMUITextView tvLook) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvLook = tvLook;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull public static ItemKcDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, then attaches with addView only when asked;
     * parent must be non-null in that case.
     */
    @NonNull public static ItemKcDetailTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_kc_detail_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the four ids in order; after a failed lookup, id still holds the missing id for the
     * error message.
     */
    @NonNull public static ItemKcDetailTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvContent2;
            AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tvContent3;
            AppCompatTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent3 == null) {
                break missingId;
            }

            id = R.id.tvLook;
            QMUITextView tvLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups passed, so a root that is not a
            // ConstraintLayout surfaces as ClassCastException only in that case.
            return new ItemKcDetailTabBinding((ConstraintLayout) rootView, tvContent, tvContent2, tvContent3, tvLook);
        }
        // Turns the missing numeric id into its resource name, for example the name of tvContent3
        // when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
