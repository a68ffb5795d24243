package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.databinding.ItemRentHouseDetailGeneralInfoBinding;
import com.example.yunjj.business.base.BindingViewHolder;

/**
 * Adapter showing label/value rows for general info, where each item is a Pair with first as the
 * label and second as the value.
 */
public class RVGeneralInfoAdapter extends BaseQuickAdapter<Pair<String, String>,
        BindingViewHolder<ItemRentHouseDetailGeneralInfoBinding>> {

    public RVGeneralInfoAdapter() {
        // The layout id is never used because onCreateDefViewHolder inflates the view binding
        // itself.
        super(0);
    }

    @NonNull
    @Override
    protected BindingViewHolder<ItemRentHouseDetailGeneralInfoBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>
                (ItemRentHouseDetailGeneralInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void convert(@NonNull BindingViewHolder<ItemRentHouseDetailGeneralInfoBinding> holder, Pair<String, String> item) {

        // Null label or value is passed straight to setText.
        holder.binding.tvLabelInfo.setText(item.first);
        holder.binding.tvInfoValue.setText(item.second);
    }
}
