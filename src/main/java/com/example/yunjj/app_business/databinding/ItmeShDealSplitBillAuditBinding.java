/*
 * Holds typed references to the nine child views of the itme_sh_deal_split_bill_audit layout for
 * filling a list row. inflate puts the layout's views directly into the caller's parent and then
 * binds that parent, so the parent serves as the root. bind searches the given root for each child
 * in a fixed order and builds the binding only when all are found. On the first missing view, it
 * throws with that view's resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * ItmeShDealSplitBillAuditBinding ViewBinding列表项绑定器类，由item列表项的xml布局文件自动生成
 * 通过该类的inflate方法或bind方法，即可获取列表项中的视图对象，设置数据
 */
public final class ItmeShDealSplitBillAuditBinding implements ViewBinding {
    /**
     * Whatever view bind received; after inflate it is the caller's parent container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvClinchUserName;

    @NonNull
    public final TextView tvObject;

    @NonNull
    public final TextView tvShDealNum;

    @NonNull
    public final TextView tvSignTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared only as View, so any view class with this id passes the lookup.
     */
    @NonNull
    public final View vLine;

    /**
     * Private; instances come only from bind, after every view has been checked for null.
     */
    private ItmeShDealSplitBillAuditBinding(@NonNull View rootView, @NonNull TextView tvAmount,
            @NonNull TextView tvClinchUserName, @NonNull TextView tvObject,
            @NonNull TextView tvShDealNum, @NonNull TextView tvSignTime, @NonNull TextView tvStatus,
            @NonNull TextView tvSubject, @NonNull TextView tvTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvClinchUserName = tvClinchUserName;
        this.tvObject = tvObject;
        this.tvShDealNum = tvShDealNum;
        this.tvSignTime = tvSignTime;
        this.tvStatus = tvStatus;
        this.tvSubject = tvSubject;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view given to bind, which after inflate is the parent itself rather than a
        // newly created root.
        return rootView;
    }

    /**
     * 自动生成的列表项ViewBinding类中的inflate方法
     * @param parent 父容器，布局会直接添加到该容器中
     * @return item的绑定器类对象，后面可以通过该对象获取列表项中的视图，设置数据
     */
    @NonNull
    public static ItmeShDealSplitBillAuditBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly because @NonNull is not enforced at run time; without this, a null
        // parent would fail less clearly inside the inflater or bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this overload attaches the inflated views to parent, so the
        // returned view is not needed.
        inflater.inflate(R.layout.itme_sh_deal_split_bill_audit, parent);
        // The new children now live under parent, so parent is the view searched and kept as root.
        return bind(parent);
    }

    @NonNull
    public static ItmeShDealSplitBillAuditBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out of this block, leaving id set to the missing view's id for
        // the error message below.
        missingId: {
            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvClinchUserName;
            TextView tvClinchUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvClinchUserName == null) {
                break missingId;
            }

            id = R.id.tvObject;
            TextView tvObject = ViewBindings.findChildViewById(rootView, id);
            if (tvObject == null) {
                break missingId;
            }

            id = R.id.tvShDealNum;
            TextView tvShDealNum = ViewBindings.findChildViewById(rootView, id);
            if (tvShDealNum == null) {
                break missingId;
            }

            id = R.id.tvSignTime;
            TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSignTime == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvSubject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeeded.
            return new ItmeShDealSplitBillAuditBinding(rootView, tvAmount, tvClinchUserName,
                    tvObject, tvShDealNum, tvSignTime, tvStatus, tvSubject, tvTitle, vLine);
        }
        // Converts the numeric id into a package:id/name string. For example, a missing tvSignTime
        // gives a message ending in its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws so that no binding ever exists with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
