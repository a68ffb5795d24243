/*
 * Wraps a ConstraintLayout item layout holding two image views and two text views, and exposes
 * them as typed fields. The inflate overloads inflate the layout and forward it to bind. bind can
 * also be called directly with an existing view. bind resolves the four children in order and
 * throws a NullPointerException naming the first one that is absent. The top element is reachable
 * only through getRoot, because it has no separate public field.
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

public final class ItemRecyclerPublicPoolCustomerAssignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNumber;

    /**
     * Reached only from bind after all four children were found, so none of the fields is null.
     */
    private ItemRecyclerPublicPoolCustomerAssignBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivSelect,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumber) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerPublicPoolCustomerAssignBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The result has no parent and no container-derived layout parameters until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerPublicPoolCustomerAssignBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only provides layout parameters. With attachToParent
        // true, the addView below performs the attach, and a null parent would make that call
        // throw.
        View root = inflater.inflate(R.layout.item_recycler_public_pool_customer_assign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerPublicPoolCustomerAssignBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id is updated, so if ivAvatar exists but ivSelect does not, breaking
        // out leaves id as R.id.ivSelect for the error message.
        missingId: {
            id = R.id.ivAvatar;
            // The search looks beneath rootView, so only child views count. The result type is
            // fixed by the assignment target.
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // The top element is cast here only after every lookup has passed. A layout whose top
            // element is not a ConstraintLayout therefore fails last, with ClassCastException.
            return new ItemRecyclerPublicPoolCustomerAssignBinding((ConstraintLayout) rootView,
                    ivAvatar, ivSelect, tvName, tvNumber);
        }
        // Reports the missing child by resource name, built from whichever ID the break left in
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
