/*
 * Shows one special-price room row: the project name, the room number, a line of layout and area,
 * and a price. convert hands the item to setData. setData returns early on null and otherwise
 * writes the text fields first, then the structure line and the price. Unlike the second-hand row,
 * the area arrives as a string and is shown as given, and the price is checked by parsing that
 * string.
 */
package com.example.yunjj.app_business.itemview.getcustomers;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.agent.special.RoomListBean;

import com.example.yunjj.app_business.databinding.ItemGetCustomersSpecialBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;

/**
 * 获客 - 特价房 列表项
 */
public class ItemViewGCSpecial extends ItemViewSimple<ItemGetCustomersSpecialBinding, RoomListBean> {

    public ItemViewGCSpecial(@NonNull Context context) {
        super(context);
    }

    public ItemViewGCSpecial(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewGCSpecial(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewGCSpecial(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected ItemGetCustomersSpecialBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemGetCustomersSpecialBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    protected int getMyHeight() {
        // Reports a fixed height of 120 dp, converted to pixels for the current screen density.
        return DensityUtil.dp2px(120);
    }

    @Override
    public void convert(RoomListBean data, int position) {
        setData(data);
    }

    public void setData(RoomListBean data) {
        // With a null item nothing is rewritten, so a reused row keeps its previous texts.
        if (data == null) return;

        binding.tvProjectName.setText(data.getProjectName());
        binding.tvBuilding.setText(data.getRoomNo());

        configStructAndArea(data);
        configPrice(data);
    }

    /**
     * Counts of zero or below are skipped, and any non-empty area string is appended as is. For
     * example, room 2, parlour 1, bathroom 1 and area "88.5" give "2室1厅1卫 | 88.5m²". The trailing
     * " | " is then trimmed.
     */
    private void configStructAndArea(RoomListBean data) {
        StringBuilder structSb = new StringBuilder();
        if (data.getRoom() > 0) {
            structSb.append(data.getRoom()).append("室");
        }
        if (data.getParlour() > 0) {
            structSb.append(data.getParlour()).append("厅");
        }
        if (data.getBathroom() > 0) {
            structSb.append(data.getBathroom()).append("卫");
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(structSb.toString())) {
            sb.append(structSb).append(" | ");
        }
        if (!TextUtils.isEmpty(data.getArea())) {
            sb.append(data.getArea()).append("m² | ");
        }
        String s = sb.toString();
        if (s.endsWith(" | ")) s = s.substring(0, s.length() - 3);
        binding.tvRoom.setText(s);
    }

    private void configPrice(RoomListBean data) {
        // The price string is parsed and truncated to an int, which must be above zero. So "0.5"
        // truncates to 0 and shows the placeholder, while "128.5" passes.
        if ((int) NumberUtil.stringToFloat(data.getGoodSumMoney()) > 0 && !TextUtils.isEmpty(data.getGoodSumMoney())) {
            // The raw string is shown, not the truncated number, so "128.5" appears as "特价128.5万".
            // Only the figure is bold and 18 sp.
            SpanUtils.with(binding.tvPrice).append("特价")
                    .append(data.getGoodSumMoney()).setBold().setFontSize(18, true)
                    .append("万").create();
        } else {
            // A plain setText replaces any spans from an earlier bind, so a reused row loses its
            // old styled price.
            binding.tvPrice.setText("暂无价格");
        }
    }

}
