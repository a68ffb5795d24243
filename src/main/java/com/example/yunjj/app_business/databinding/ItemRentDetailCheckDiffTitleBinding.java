/*
 * Wraps a ConstraintLayout title row made of one medium-weight text view and three plain text
 * views named txt0, txt1 and txt2. The inflate overloads inflate the layout and forward to bind,
 * which also accepts an existing view. bind resolves the four children in order and throws a
 * NullPointerException naming the first ID it cannot find.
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
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

public final class ItemRentDetailCheckDiffTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIMediumTextView tvTitle;

    @NonNull
    public final AppCompatTextView txt0;

    @NonNull
    public final AppCompatTextView txt1;

    @NonNull
    public final AppCompatTextView txt2;

    /**
     * Only bind calls this, after every child has been found, so all four text fields are
     * non-null.
     */
    private ItemRentDetailCheckDiffTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIMediumTextView tvTitle, @NonNull AppCompatTextView txt0,
            @NonNull AppCompatTextView txt1, @NonNull AppCompatTextView txt2) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.txt0 = txt0;
        this.txt1 = txt1;
        this.txt2 = txt2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRentDetailCheckDiffTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated row is detached and has no container-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRentDetailCheckDiffTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, and the parent only supplies layout parameters. Attaching
        // is done below with addView, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_rent_detail_check_diff_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRentDetailCheckDiffTitleBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search. If txt0 is present and txt1 is absent, the break
        // leaves id as R.id.txt1, which names that view in the message.
        missingId: {
            id = R.id.tvTitle;
            // tvTitle expects the QMUIMediumTextView type, while the three txt fields below expect
            // AppCompatTextView.
            QMUIMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt0;
            AppCompatTextView txt0 = ViewBindings.findChildViewById(rootView, id);
            if (txt0 == null) {
                break missingId;
            }

            id = R.id.txt1;
            AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            // The top element is cast here, after all lookups. A top element that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new ItemRentDetailCheckDiffTitleBinding((ConstraintLayout) rootView, tvTitle,
                    txt0, txt1, txt2);
        }
        // Builds the message from the resource name of the ID the failed lookup left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
