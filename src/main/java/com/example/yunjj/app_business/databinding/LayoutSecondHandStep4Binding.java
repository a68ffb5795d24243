/*
 * Binds the views of the layout_second_hand_step4 resource to typed final fields. The inflate
 * overloads inflate the layout and hand its root to bind, which finds six children by id and
 * throws at the first one missing. The LinearLayout root is exposed through getRoot and also as
 * llStep4.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class LayoutSecondHandStep4Binding implements ViewBinding {

    /**
     * Same object as llStep4; both hold the root that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbPromise;

    @NonNull
    public final EditText etOwnerName;

    @NonNull
    public final EditText etOwnerPhone;

    @NonNull
    public final FrameLayout flOwnerNameTip;

    /**
     * Declared as AppCompatImageView, so the view with id iv_owner_name_tip must be that class or
     * a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivOwnerNameTip;

    @NonNull
    public final LinearLayout llStep4;

    @NonNull
    public final AppCompatTextView tvOwnerNameTitle;

    private LayoutSecondHandStep4Binding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbPromise, @NonNull EditText etOwnerName,
            @NonNull EditText etOwnerPhone, @NonNull FrameLayout flOwnerNameTip,
            @NonNull AppCompatImageView ivOwnerNameTip, @NonNull LinearLayout llStep4,
            @NonNull AppCompatTextView tvOwnerNameTitle) {
        this.rootView = rootView;
        this.cbPromise = cbPromise;
        this.etOwnerName = etOwnerName;
        this.etOwnerPhone = etOwnerPhone;
        this.flOwnerNameTip = flOwnerNameTip;
        this.ivOwnerNameTip = ivOwnerNameTip;
        this.llStep4 = llStep4;
        this.tvOwnerNameTitle = tvOwnerNameTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSecondHandStep4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches by hand after inflating with false, so bind always gets the layout's root.
     * attachToParent true needs a non-null parent for addView.
     */
    @NonNull
    public static LayoutSecondHandStep4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_second_hand_step4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSecondHandStep4Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id still set to that view. If both et_owner_phone and
        // tv_owner_name_title are absent, the message names et_owner_phone because it is checked
        // first.
        missingId: {
            id = R.id.cb_promise;
            CheckBox cbPromise = ViewBindings.findChildViewById(rootView, id);
            if (cbPromise == null) {
                break missingId;
            }

            id = R.id.et_owner_name;
            EditText etOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (etOwnerName == null) {
                break missingId;
            }

            id = R.id.et_owner_phone;
            EditText etOwnerPhone = ViewBindings.findChildViewById(rootView, id);
            if (etOwnerPhone == null) {
                break missingId;
            }

            id = R.id.fl_owner_name_tip;
            FrameLayout flOwnerNameTip = ViewBindings.findChildViewById(rootView, id);
            if (flOwnerNameTip == null) {
                break missingId;
            }

            id = R.id.iv_owner_name_tip;
            AppCompatImageView ivOwnerNameTip = ViewBindings.findChildViewById(rootView, id);
            if (ivOwnerNameTip == null) {
                break missingId;
            }

            // The root is the step container, so it is cast, not searched; findChildViewById looks
            // only below the root.
            LinearLayout llStep4 = (LinearLayout) rootView;

            id = R.id.tv_owner_name_title;
            AppCompatTextView tvOwnerNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerNameTitle == null) {
                break missingId;
            }

            return new LayoutSecondHandStep4Binding((LinearLayout) rootView, cbPromise, etOwnerName,
                    etOwnerPhone, flOwnerNameTip, ivOwnerNameTip, llStep4, tvOwnerNameTitle);
        }
        // Turns the id left by the failed step into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
