/*
 * Binds each `RentalRoomDTO` to one room row. The room name goes to `tvName`, and `text2` and
 * `text4` each get four lines built from the DTO's formatted getters joined with newlines.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.adapter;

import androidx.annotation.NonNull;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.databinding.ItemRentHouseRoomBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.util.TimeUtil;

public class RentHouseRoomAdapter extends BaseVBindingQuickAdapter<RentalRoomDTO, ItemRentHouseRoomBinding> {


    @Override
    protected void convert(@NonNull RentalRoomDTO item, @NonNull ItemRentHouseRoomBinding binding, @NonNull BaseViewHolder holder) {

        binding.tvName.setText(item.roomName);

        // Lines in order: rental fee, property costs, area and aspect.
        binding.text2.setText(item.getRentalFeeStr() + "\n"
                + item.getPropertyCostsStr() + "\n"
                + item.getAreaStr() + "\n"
                + item.getAspectStr());

        // Lines in order: deposit, agency fee, move-in time and picture count. When `isNecessary`
        // is true, the fixed text "随时入住" replaces the move-in time. Otherwise `moveInTime` is
        // converted by `TimeUtil` from its default format to the day format.
        binding.text4.setText(item.getDepositStr() + "\n"
                + item.getAgencyFeeStr() + "\n"
                + (item.isNecessary ? "随时入住" :
                TimeUtil.formatTime(item.moveInTime, TimeUtil.getDefaultFormat(), TimeUtil.getFormatOfTimeDay())) + "\n"
                + item.getPicCountString());
    }
}
