/*
 * Binds the special room layout, exposing a barrier, three image views and six text views. inflate
 * adds the layout's views to a caller-supplied parent and binds that parent, so the binding's root
 * is the parent itself. bind resolves the ten children by resource id in field order and throws
 * for the first one missing. The snake_case resource ids map to camelCase fields, e.g.
 * iv_house_icon to ivHouseIcon.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ViewSpecialRoomLayoutBinding implements ViewBinding {
    /**
     * Typed as View, not a layout class, because it is the parent passed in by inflate or any view
     * given to bind.
     */
    @NonNull
    private final View rootView;

    /**
     * A ConstraintLayout Barrier that positions itself from the views it references; it holds no
     * content.
     */
    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final ImageView ivDiscountPriceIcon;

    @NonNull
    public final ImageView ivHouseIcon;

    @NonNull
    public final ImageView ivSpecialPriceIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    private ViewSpecialRoomLayoutBinding(@NonNull View rootView, @NonNull Barrier barrier2,
            @NonNull ImageView ivDiscountPriceIcon, @NonNull ImageView ivHouseIcon,
            @NonNull ImageView ivSpecialPriceIcon, @NonNull TextView tvContent,
            @NonNull TextView tvEndDate, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.barrier2 = barrier2;
        this.ivDiscountPriceIcon = ivDiscountPriceIcon;
        this.ivHouseIcon = ivHouseIcon;
        this.ivSpecialPriceIcon = ivSpecialPriceIcon;
        this.tvContent = tvContent;
        this.tvEndDate = tvEndDate;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Requires a parent since the layout's views are added to it and it becomes the root; each
     * call adds another copy of those views.
     */
    @NonNull
    public static ViewSpecialRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so this explicit check gives a clear
        // NullPointerException for a null parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent; the returned view is not needed because bind
        // works on parent.
        inflater.inflate(R.layout.view_special_room_layout, parent);
        return bind(parent);
    }

    /**
     * A view found under an id but of another class fails with ClassCastException at the
     * assignment, before any later id is checked.
     */
    @NonNull
    public static ViewSpecialRoomLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the block so the error path can read the id of the lookup that failed.
        int id;
        missingId: {
            id = R.id.barrier2;
            Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            // The id name differs from the field name: R.id.iv_discount_price_icon fills
            // ivDiscountPriceIcon. The error message therefore shows the snake_case form.
            id = R.id.iv_discount_price_icon;
            ImageView ivDiscountPriceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDiscountPriceIcon == null) {
                break missingId;
            }

            id = R.id.iv_house_icon;
            ImageView ivHouseIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHouseIcon == null) {
                break missingId;
            }

            id = R.id.iv_special_price_icon;
            ImageView ivSpecialPriceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSpecialPriceIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only once all ten children are found; the root is passed through uncast.
            return new ViewSpecialRoomLayoutBinding(rootView, barrier2, ivDiscountPriceIcon,
                    ivHouseIcon, ivSpecialPriceIcon, tvContent, tvEndDate, tvOriginalPrice, tvPrice,
                    tvStatus, tvTitle);
        }
        // If, for example, tv_price were missing, the message would end with the resource name of
        // that id, e.g. ending in id/tv_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
