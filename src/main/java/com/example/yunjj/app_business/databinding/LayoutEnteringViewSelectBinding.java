/*
 * Gives typed access to the four views of layout_entering_view_select by looking them up under a
 * root view. inflate places the layout's content straight into the caller's parent and binds that
 * parent, so getRoot returns the parent rather than a fresh view. bind checks each view in order
 * and throws at the first one missing.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class LayoutEnteringViewSelectBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView ivMoreOrDel;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    private LayoutEnteringViewSelectBinding(
                                            @NonNull View rootView,
                                            @NonNull View bottomLine, @NonNull ImageView ivMoreOrDel,
                                            @NonNull AppCompatTextView tvContent,
                                            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.ivMoreOrDel = ivMoreOrDel;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEnteringViewSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent) {
        // A null parent is refused up front because the annotation does not stop one at run time,
        // and both the inflate call and bind need a real container.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The returned view is ignored. With a non-null parent this overload attaches the inflated
        // views to it, and the parent is what bind searches.
        inflater.inflate(R.layout.layout_entering_view_select, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutEnteringViewSelectBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to report its resource name.
        int id;
        // Lookups run in the order bottomLine, ivMoreOrDel, tvContent, tvTitle. If tvContent is
        // absent, the block exits with id equal to R.id.tvContent and tvTitle is never searched.
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.ivMoreOrDel;
            ImageView ivMoreOrDel = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreOrDel == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutEnteringViewSelectBinding(rootView, bottomLine, ivMoreOrDel, tvContent,
                    tvTitle);
        }
        // Turns the failing id back into its full resource name for the message. This runs only
        // when a break has left the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
