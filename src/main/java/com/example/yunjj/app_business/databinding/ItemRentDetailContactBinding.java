/*
 * Wraps a contact item whose top element is a SwipeLayout holding four text views: delete, edit,
 * name and phone number. Both inflate overloads inflate the layout and end in bind, which can also
 * wrap an existing view. bind checks the four children in order and throws a NullPointerException
 * naming the first missing ID. The top element is exposed both through getRoot and as
 * containerItemContact.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.example.yunjj.app_business.R;

public final class ItemRentDetailContactBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final SwipeLayout containerItemContact;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final AppCompatTextView tvEdit;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPhoneNumber;

    /**
     * Private and reached only from bind after all four lookups succeed. rootView and
     * containerItemContact receive the same SwipeLayout.
     */
    private ItemRentDetailContactBinding(@NonNull SwipeLayout rootView,
            @NonNull SwipeLayout containerItemContact, @NonNull AppCompatTextView tvDelete,
            @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvPhoneNumber) {
        this.rootView = rootView;
        this.containerItemContact = containerItemContact;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRentDetailContactBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is inflated with no parent, so it stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRentDetailContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, and parent only provides layout parameters. For
        // attachToParent true, the addView below does the attach and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_rent_detail_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRentDetailContactBinding bind(@NonNull View rootView) {
        // The top element is cast first, outside the lookup block. A top element that is not a
        // SwipeLayout fails with ClassCastException before any child is checked.
        SwipeLayout containerItemContact = (SwipeLayout) rootView;

        int id;
        // Each lookup records its ID first. If tv_delete exists but tv_edit does not, the break
        // leaves id as R.id.tv_edit, and that name appears in the exception.
        missingId: {
            id = R.id.tv_delete;
            AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The resource ID tv_phone_number is stored in the field tvPhoneNumber. A missing view
            // is reported under the resource name.
            id = R.id.tv_phone_number;
            AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            return new ItemRentDetailContactBinding((SwipeLayout) rootView,
                    containerItemContact, tvDelete, tvEdit, tvName, tvPhoneNumber);
        }
        // The integer ID left by the break is mapped to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
