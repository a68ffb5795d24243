/*
 * Gives typed access to the item_customer_info_needs_data_more layout: a RelativeLayout root
 * holding a name text view and a value shown in a MediumBoldTextView. Either inflate method
 * inflates the layout and hands the root to bind. bind checks the name first, then the value, and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemCustomerInfoNeedsDataMoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvItemCindmName;

    @NonNull
    public final MediumBoldTextView tvItemCindmValue;

    private ItemCustomerInfoNeedsDataMoreBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvItemCindmName, @NonNull MediumBoldTextView tvItemCindmValue) {
        this.rootView = rootView;
        this.tvItemCindmName = tvItemCindmName;
        this.tvItemCindmValue = tvItemCindmValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomerInfoNeedsDataMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root is detached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomerInfoNeedsDataMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attach stays false so the result is this
        // layout's root rather than the parent, and the root is added afterwards if asked.
        View root = inflater.inflate(R.layout.item_customer_info_needs_data_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomerInfoNeedsDataMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_item_cindm_name;
            TextView tvItemCindmName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCindmName == null) {
                break missingId;
            }

            id = R.id.tv_item_cindm_value;
            // The generic lookup casts the match to MediumBoldTextView on assignment. A view of
            // another class under this id throws ClassCastException instead of taking the
            // missing-id path.
            MediumBoldTextView tvItemCindmValue = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCindmValue == null) {
                break missingId;
            }

            // This cast throws ClassCastException when bind is given a root that is not a
            // RelativeLayout.
            return new ItemCustomerInfoNeedsDataMoreBinding((RelativeLayout) rootView, tvItemCindmName,
                    tvItemCindmValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
