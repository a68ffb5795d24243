/*
 * Holds typed references to the views of the item_maintainer layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and pass its root to bind, which finds
 * three children by id and uses the root as rlItem. The first missing id makes bind throw a
 * NullPointerException naming it.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * View binding for the item_maintainer layout.
 */
public final class ItemMaintainerBinding implements ViewBinding {
    @NonNull
    public final ImageView ivChecked;
    /**
     * Not looked up by id: bind sets it to the root view, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    private final RelativeLayout rootView;

    private ItemMaintainerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChecked,
            @NonNull RelativeLayout rlItem, @NonNull TextView tvName, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.rlItem = rlItem;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull public static ItemMaintainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since the root is added with
     * parent.addView.
     */
    @NonNull public static ItemMaintainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_maintainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the three required children in order and stops at the first one that is absent.
     */
    @NonNull public static ItemMaintainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ids in this layout use underscore names such as iv_checked, while the fields use
            // the camel-case forms.
            id = R.id.iv_checked;
            ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            // This cast runs after the ivChecked lookup, so a missing iv_checked is reported
            // before a root that is not a RelativeLayout throws ClassCastException.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view.
            return new ItemMaintainerBinding((RelativeLayout) rootView, ivChecked, rlItem, tvName, tvPhone);
        }
        // id still holds the id whose lookup returned null, which becomes the resource name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
