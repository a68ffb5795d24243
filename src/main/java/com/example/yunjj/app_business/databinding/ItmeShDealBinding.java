/*
 * Holds typed references to the ten child views of the itme_sh_deal layout so a list row can be
 * filled without its own view lookups. inflate adds the layout's views straight into the caller's
 * parent and then calls bind on that parent, so the parent itself becomes the binding's root. bind
 * can also be called on any view that already holds these children. It looks up each child by id
 * in a fixed order and builds the binding only when all are found; otherwise it throws, naming the
 * first missing id.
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
 * ItmeShDealBinding ViewBinding列表项绑定器类，由item列表项的xml布局文件自动生成
 * 通过该类的inflate方法或bind方法，即可获取列表项中的视图对象，设置数据
 */
public final class ItmeShDealBinding implements ViewBinding {
    /**
     * Whatever view bind received; after inflate this is the caller's parent, not a view created
     * from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvDealTime;

    @NonNull
    public final TextView tvItemType;

    @NonNull
    public final TextView tvOwnerName;

    @NonNull
    public final TextView tvStatusStr;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTradeAgent;

    @NonNull
    public final TextView tvTradePrice;

    /**
     * Typed only as View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItmeShDealBinding(@NonNull View rootView, @NonNull TextView tvCreateTime,
            @NonNull TextView tvCustomerName, @NonNull TextView tvDealTime,
            @NonNull TextView tvItemType, @NonNull TextView tvOwnerName,
            @NonNull TextView tvStatusStr, @NonNull TextView tvTitle, @NonNull TextView tvTradeAgent,
            @NonNull TextView tvTradePrice, @NonNull View vLine) {
        this.rootView = rootView;
        this.tvCreateTime = tvCreateTime;
        this.tvCustomerName = tvCustomerName;
        this.tvDealTime = tvDealTime;
        this.tvItemType = tvItemType;
        this.tvOwnerName = tvOwnerName;
        this.tvStatusStr = tvStatusStr;
        this.tvTitle = tvTitle;
        this.tvTradeAgent = tvTradeAgent;
        this.tvTradePrice = tvTradePrice;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the exact view passed to bind; for rows made by inflate, that is the parent
        // container.
        return rootView;
    }

    /**
     * 自动生成的列表项ViewBinding类中的inflate方法
     * @param parent 父容器，布局会直接添加到该容器中
     * @return item的绑定器类对象，后面可以通过该对象获取列表项中的视图，设置数据
     */
    @NonNull
    public static ItmeShDealBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so this explicit check makes a null parent fail at
        // once with a clear message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this inflate overload attaches the layout's views to parent and
        // returns parent, so its result is not kept.
        inflater.inflate(R.layout.itme_sh_deal, parent);
        // Binds against parent because the children were just added beneath it; there is no
        // separate inflated root to bind.
        return bind(parent);
    }

    @NonNull
    public static ItmeShDealBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id,
        // so the code after the block can report it.
        missingId: {
            id = R.id.tvCreateTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tvCustomerName;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tvDealTime;
            TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDealTime == null) {
                break missingId;
            }

            id = R.id.tvItemType;
            TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
            if (tvItemType == null) {
                break missingId;
            }

            id = R.id.tvOwnerName;
            TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerName == null) {
                break missingId;
            }

            id = R.id.tvStatusStr;
            TextView tvStatusStr = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusStr == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTradeAgent;
            TextView tvTradeAgent = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeAgent == null) {
                break missingId;
            }

            id = R.id.tvTradePrice;
            TextView tvTradePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTradePrice == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all ten lookups found their views.
            return new ItmeShDealBinding(rootView, tvCreateTime, tvCustomerName, tvDealTime,
                    tvItemType, tvOwnerName, tvStatusStr, tvTitle, tvTradeAgent, tvTradePrice, vLine);
        }
        // Turns the numeric id into its full resource name, of the form package:id/name. For
        // example, a missing tvDealTime leaves id at R.id.tvDealTime, and the message ends with
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
