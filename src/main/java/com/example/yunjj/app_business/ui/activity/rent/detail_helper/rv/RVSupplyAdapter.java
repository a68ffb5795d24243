/*
 * Binds one cell of the facility grid: the facility name and an icon. The hasSup flag picks
 * between the selected icon with dark text and the default icon with grey text, so available
 * facilities stand out from missing ones.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.calmeto.http.model.agent.rent.dto.RentalSupDTO;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.databinding.ItemRentHouseFacilityBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.solvitor.commonlib.util.AppImageUtil;

public class RVSupplyAdapter extends BaseQuickAdapter<RentalSupDTO, BindingViewHolder<ItemRentHouseFacilityBinding>> {
    /**
     * Shared by every cell. centerCrop fills the icon view, and dontAnimate stops a recycled cell
     * from fading between the old icon and the new one.
     */
    private final RequestOptions options = new RequestOptions()
            .centerCrop()
            .dontAnimate();

    /**
     * Text color for facilities the house has (#333333); the color below (#999999) is for
     * facilities it lacks.
     */
    private final int COLOR_SELECTED = Color.parseColor("#333333");
    private final int COLOR_UNSELECTED = Color.parseColor("#999999");

    public RVSupplyAdapter() {
        // The layout id 0 is never inflated, because onCreateDefViewHolder inflates the view
        // binding directly.
        super(0);
    }

    @Override
    protected BindingViewHolder<ItemRentHouseFacilityBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemRentHouseFacilityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void convert(@NonNull BindingViewHolder<ItemRentHouseFacilityBinding> holder, RentalSupDTO item) {
        holder.binding.tvName.setText(item.supName);

        // When hasSup is true the cell shows selIcon, otherwise defIcon.
        String url = item.hasSup ? item.selIcon : item.defIcon;
        AppImageUtil.loadImage(holder.binding.ivIcon, url, options);

        // The text color follows the same hasSup flag as the icon, so a cell's icon and text
        // always agree.
        holder.binding.tvName.setTextColor(item.hasSup ? COLOR_SELECTED : COLOR_UNSELECTED);
    }

}
