/*
 * Binds the views of the project item layout, including price, commission, name, address, a share
 * label, a tag container and two Guideline helpers. Like the other container-rooted bindings,
 * inflate adds the layout's views directly into the supplied parent and then calls bind on that
 * parent. bind resolves nine child views in a fixed order, and the first missing one aborts with a
 * NullPointerException carrying its resource name. The resulting object is immutable and keeps the
 * parent as its root.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * 文件描述: 获客 项目数据
 */
public final class ItemGetCustomersProjectBinding implements ViewBinding {
    /**
     * This is the parent passed to inflate, or any view given to bind. It is not cast, so any View
     * type is accepted.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout containerTag;

    /**
     * Guideline is a ConstraintLayout helper, yet it is still a required lookup. Removing it from
     * the layout makes bind throw even though nothing visible changes.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineTop;

    /**
     * Declared with the fully qualified AppCompatTextView name, which is the same class as the
     * imported one.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCommission;

    @NonNull
    public final TextView tvCommissionHint;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProjectAddress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProjectName;

    @NonNull
    public final MediumBoldTextView tvShare;

    /**
     * Private, so instances come only from bind after all nine lookups have succeeded.
     */
    private ItemGetCustomersProjectBinding(@NonNull View rootView, @NonNull LinearLayout containerTag,
            @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvCommission, @NonNull TextView tvCommissionHint,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvPrice,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvProjectAddress,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvProjectName, @NonNull MediumBoldTextView tvShare) {
        this.rootView = rootView;
        this.containerTag = containerTag;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
        this.tvCommission = tvCommission;
        this.tvCommissionHint = tvCommissionHint;
        this.tvPrice = tvPrice;
        this.tvProjectAddress = tvProjectAddress;
        this.tvProjectName = tvProjectName;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGetCustomersProjectBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // An explicit guard, since @NonNull does not reject null at run time. Without it, a null
        // parent would fail deeper inside inflate.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent as a side effect. Calling
        // this twice on one parent adds the views twice.
        inflater.inflate(R.layout.item_get_customers_project, parent);
        // Because the search starts at parent, duplicated ids from a repeated inflate may resolve
        // to either copy.
        return bind(parent);
    }

    @NonNull
    public static ItemGetCustomersProjectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Lookups run in field order, and each failure breaks out with id set to the view just
        // searched for. Example: containerTag and both guidelines are found but tvCommission is
        // not, so the message names tvCommission and the remaining five ids are skipped.
        missingId: {
            id = R.id.containerTag;
            LinearLayout containerTag = ViewBindings.findChildViewById(rootView, id);
            if (containerTag == null) {
                break missingId;
            }

            id = R.id.guidelineBottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.tvCommission;
            androidx.appcompat.widget.AppCompatTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission == null) {
                break missingId;
            }

            id = R.id.tvCommissionHint;
            TextView tvCommissionHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCommissionHint == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            androidx.appcompat.widget.AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvProjectAddress;
            androidx.appcompat.widget.AppCompatTextView tvProjectAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectAddress == null) {
                break missingId;
            }

            id = R.id.tvProjectName;
            androidx.appcompat.widget.AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tvShare;
            MediumBoldTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // All nine references are non-null here, which satisfies the constructor's @NonNull
            // parameters.
            return new ItemGetCustomersProjectBinding(rootView, containerTag, guidelineBottom, guidelineTop,
                    tvCommission, tvCommissionHint, tvPrice, tvProjectAddress, tvProjectName, tvShare);
        }
        // Resolves the failing id to its full resource name for the exception message; the
        // exception is always a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
