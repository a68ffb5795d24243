/*
 * Binds one saved rental draft row: community name, creation time, address, and a composed
 * location line of building, unit, room number and floor. The row has a fixed height of 104 dp.
 * The location line falls back to a dash when none of its parts is present.
 */
package com.example.yunjj.app_business.itemview.rent;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.agent.rent.vo.RentalDraftPageVO;

import com.example.yunjj.app_business.databinding.ItemRentHouseDraftBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class ItemViewRentPageDraft extends ItemViewSimple<ItemRentHouseDraftBinding, RentalDraftPageVO> {
    public ItemViewRentPageDraft(@NonNull Context context) {
        super(context);
    }

    public ItemViewRentPageDraft(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewRentPageDraft(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewRentPageDraft(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected ItemRentHouseDraftBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return ItemRentHouseDraftBinding.inflate(layoutInflater, container);
    }

    @Override
    protected int getMyHeight() {
        // Fixed height in pixels, overriding the base class's size.
        return DensityUtil.dp2px(104);
    }

    @Override
    public void convert(RentalDraftPageVO data, int position) {
        binding.tvName.setText(data.communityName);
        // createTime is passed as milliseconds to TimeUtil for display.
        binding.tvTime.setText(TimeUtil.millis2String(data.createTime));
        binding.tvAddr.setText(data.address);

        StringBuilder sb = new StringBuilder();

        // Each present part is appended with its own label and a trailing separator. For example,
        // building "3" labelled "B" and unit "2" labelled "U" give "3B | 2U | " before trimming.
        // Only the number is checked, not the label.
        if (!TextUtils.isEmpty(data.building)) {
            sb.append(data.building)
                    .append(data.buildingUnit)
                    .append(" | ");
        }

        if (!TextUtils.isEmpty(data.unit)) {
            sb.append(data.unit)
                    .append(data.unitUnit)
                    .append(" | ");
        }

        String houseNumber = data.houseNumber;
        if (!TextUtils.isEmpty(houseNumber)) {
            sb.append(houseNumber)
                    .append(" | ");
        }

        int floor = data.floor;
        int totalFloor = data.totalFloor;
        // The floor is shown only when both values are positive; 5 and 18 give "5/18F". It takes
        // no separator because it is always last.
        if (floor > 0 && totalFloor > 0) {
            sb.append(floor)
                    .append("/")
                    .append(totalFloor)
                    .append("F")
            ;
        }

        String s = sb.toString();
        // Removes the separator left behind when no floor was added. An empty result becomes a
        // dash so the line is never blank.
        if (s.endsWith(" | ")) {
            s = s.substring(0, s.length() - 3);
        }
        if (TextUtils.isEmpty(s)) {
            s = "—";
        }

        binding.tvInfo.setText(s);
    }
}
