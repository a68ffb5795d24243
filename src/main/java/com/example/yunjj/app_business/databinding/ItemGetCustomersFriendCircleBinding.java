/*
 * Binds the single image view of the social feed item layout. inflate attaches the layout directly
 * into the given parent, and bind looks up the image below that parent, keeping the parent as the
 * root.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * 文件描述: 获客 朋友圈数据
 */
public final class ItemGetCustomersFriendCircleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView img;

    private ItemGetCustomersFriendCircleBinding(@NonNull View rootView, @NonNull AppCompatImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGetCustomersFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly, because the annotation alone does not stop a null at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.item_get_customers_friend_circle, parent);
        // Binding the parent, rather than a returned layout root, makes getRoot return the
        // caller's container.
        return bind(parent);
    }

    @NonNull
    public static ItemGetCustomersFriendCircleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // Reached only when the image lookup succeeded; otherwise the throw below names the
            // missing id.
            return new ItemGetCustomersFriendCircleBinding(rootView, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
