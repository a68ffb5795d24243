/*
 * Binds the views of layout_entering_view_radio_bool into one object with a typed field for each
 * view. Unlike the self-contained bindings, inflate puts the layout's content directly into the
 * caller's parent and then binds that parent, so the parent becomes the binding's root. bind looks
 * up the five child views in a fixed order. It either builds the binding or throws, naming the
 * first view it could not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class LayoutEnteringViewRadioBoolBinding implements ViewBinding {
    /**
     * Holds the view passed to bind. After inflate this is the caller's parent, not a view created
     * from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbLeft;

    @NonNull
    public final RadioButton rbRight;

    @NonNull
    public final AppCompatTextView tvTitle;

    private LayoutEnteringViewRadioBoolBinding(
                                               @NonNull View rootView,
                                               @NonNull View bottomLine, @NonNull RadioGroup radioGroup,
                                               @NonNull RadioButton rbLeft, @NonNull RadioButton rbRight,
                                               @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.radioGroup = radioGroup;
        this.rbLeft = rbLeft;
        this.rbRight = rbRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEnteringViewRadioBoolBinding inflate(@NonNull LayoutInflater inflater,
                                                             @NonNull ViewGroup parent) {
        // The @NonNull annotation is not checked at run time, so a null parent is rejected here
        // with a NullPointerException before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This overload is given a non-null parent and no attach flag, so it attaches the new
        // views to parent. That is why bind receives parent instead of the returned view.
        inflater.inflate(R.layout.layout_entering_view_radio_bool, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutEnteringViewRadioBoolBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to report its resource name.
        int id;
        // id is reassigned before each lookup, so on a break it still holds the id that failed.
        // For example, if rbLeft and rbRight are both absent, the search stops at rbLeft and only
        // rbLeft is named.
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rbLeft;
            RadioButton rbLeft = ViewBindings.findChildViewById(rootView, id);
            if (rbLeft == null) {
                break missingId;
            }

            id = R.id.rbRight;
            RadioButton rbRight = ViewBindings.findChildViewById(rootView, id);
            if (rbRight == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutEnteringViewRadioBoolBinding(rootView, bottomLine, radioGroup, rbLeft,
                    rbRight, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
