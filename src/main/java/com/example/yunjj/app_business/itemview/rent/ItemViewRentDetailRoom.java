/*
 * Binds one rental room card: cover image, room name, a listing-status icon, an area and
 * orientation line, and the monthly fee. The card reports WRAP_CONTENT as its width, so it sizes
 * to its content rather than to a fixed width.
 */
package com.example.yunjj.app_business.itemview.rent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemRentHouseDetailRoomBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;

public class ItemViewRentDetailRoom extends ItemViewSimple<ItemRentHouseDetailRoomBinding, RentalRoomDTO> {
    /**
     * Cover dimensions in pixels, derived once per view from 115 by 81 dp.
     */
    private final int IMG_W = DensityUtil.dp2px(115);
    private final int IMG_H = DensityUtil.dp2px(81);

    public ItemViewRentDetailRoom(@NonNull Context context) {
        super(context);
    }

    public ItemViewRentDetailRoom(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewRentDetailRoom(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewRentDetailRoom(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected ItemRentHouseDetailRoomBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return ItemRentHouseDetailRoomBinding.inflate(layoutInflater, container);
    }

    @Override
    public void convert(RentalRoomDTO data, int position) {
        AppImageUtil.loadCorner(binding.ivRoomCover, data.getCoverUrlWithWM(), R.drawable.ic_default,
                IMG_W, IMG_H, 3, 3, 3, 3);

        binding.tvRoomName.setText(data.roomName);
        // The shelves flag selects one of exactly two icons; there is no third state.
        binding.ivRoomStatus.setImageResource(data.shelves ? R.mipmap.ic_rent_room_shelf : R.mipmap.ic_rent_room_sold_out);
        // Area and orientation strings come already formatted from the DTO and are joined here
        // with a full-width bar.
        binding.tvRoomArea.setText(String.format("%s ｜ %s", data.getAreaStr(), data.getAspectStr()));
        // A null fee shows as a dash. Otherwise the fee is converted to float before formatLast0
        // formats it.
        binding.tvRoomRentalFee.setText(String.format("%s元/月", data.rentalFee == null ? "-" : NumberUtil.formatLast0(data.rentalFee.floatValue())));
    }

    @Override
    protected int getMyWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
