/*
 * Holds typed references to the nine child views of the itme_sh_deal_split_bill_summary layout so
 * a list row can be filled directly. inflate attaches the layout's views to the caller's parent
 * and then binds that same parent, making the parent the root. bind can also be given any view
 * that contains these children. It finds each child by id in a fixed order, and constructs the
 * binding only if none is missing; otherwise it throws with the first missing id's name.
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
 * ItmeShDealSplitBillSummaryBinding ViewBinding列表项绑定器类，由item列表项的xml布局文件自动生成
 * 通过该类的inflate方法或bind方法，即可获取列表项中的视图对象，设置数据
 */
public final class ItmeShDealSplitBillSummaryBinding implements ViewBinding {
    /**
     * Whatever view bind received; when built by inflate, this is the caller's parent, not a
     * separate inflated view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvItemType;

    @NonNull
    public final TextView tvObject;

    @NonNull
    public final TextView tvShDealNum;

    @NonNull
    public final TextView tvSignTime;

    @NonNull
    public final TextView tvSplitedAmount;

    @NonNull
    public final TextView tvSplittingAmount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnSplitAmount;

    /**
     * Only View is required for this id, so any view class placed in the layout under it is
     * accepted.
     */
    @NonNull
    public final View vLine;

    /**
     * Private so that every instance passes through bind's null checks first.
     */
    private ItmeShDealSplitBillSummaryBinding(@NonNull View rootView, @NonNull TextView tvItemType,
            @NonNull TextView tvObject, @NonNull TextView tvShDealNum, @NonNull TextView tvSignTime,
            @NonNull TextView tvSplitedAmount, @NonNull TextView tvSplittingAmount,
            @NonNull TextView tvTitle, @NonNull TextView tvUnSplitAmount, @NonNull View vLine) {
        this.rootView = rootView;
        this.tvItemType = tvItemType;
        this.tvObject = tvObject;
        this.tvShDealNum = tvShDealNum;
        this.tvSignTime = tvSignTime;
        this.tvSplitedAmount = tvSplitedAmount;
        this.tvSplittingAmount = tvSplittingAmount;
        this.tvTitle = tvTitle;
        this.tvUnSplitAmount = tvUnSplitAmount;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view passed to bind, so for inflated rows it is the parent container itself.
        return rootView;
    }

    /**
     * 自动生成的列表项ViewBinding类中的inflate方法
     * @param parent 父容器，布局会直接添加到该容器中
     * @return item的绑定器类对象，后面可以通过该对象获取列表项中的视图，设置数据
     */
    @NonNull
    public static ItmeShDealSplitBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull gives no run-time check, so this throws early with the parameter name instead
        // of failing deeper in the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null root attaches the layout's views to parent and returns parent,
        // so the result is ignored.
        inflater.inflate(R.layout.itme_sh_deal_split_bill_summary, parent);
        // Binds parent because the new children were added beneath it; no separate root view
        // exists here.
        return bind(parent);
    }

    @NonNull
    public static ItmeShDealSplitBillSummaryBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Every failed lookup breaks out here with id still naming the missing view, which the
        // code after the block reports.
        missingId: {
            id = R.id.tvItemType;
            TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
            if (tvItemType == null) {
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

            id = R.id.tvSplitedAmount;
            TextView tvSplitedAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvSplitedAmount == null) {
                break missingId;
            }

            id = R.id.tvSplittingAmount;
            TextView tvSplittingAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvSplittingAmount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUnSplitAmount;
            TextView tvUnSplitAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvUnSplitAmount == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Runs only when all nine children were found.
            return new ItmeShDealSplitBillSummaryBinding(rootView, tvItemType, tvObject, tvShDealNum,
                    tvSignTime, tvSplitedAmount, tvSplittingAmount, tvTitle, tvUnSplitAmount,
                    vLine);
        }
        // Gives the full resource name for the missing id. For example, a missing tvUnSplitAmount
        // yields a message ending in that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps every @NonNull field of a returned binding filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
