/*
 * Item view that binds a ChoosingPageVO into an ItemChoosingPageBinding. createViewBinding
 * supplies the binding that convert later writes into through the inherited binding field. convert
 * fills the title, the house count, the share count and the formatted business time, with no null
 * check on data.
 */
package com.example.yunjj.app_business.itemview.choosing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.agent.choosing.vo.ChoosingPageVO;

import com.example.yunjj.app_business.databinding.ItemChoosingPageBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.util.TimeUtil;

public class ItemViewChoosing extends ItemViewSimple<ItemChoosingPageBinding, ChoosingPageVO> {
    public ItemViewChoosing(@NonNull Context context) {
        super(context);
    }

    public ItemViewChoosing(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewChoosing(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewChoosing(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected ItemChoosingPageBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Returns the binding that the base ItemViewSimple stores in the binding field used by
        // convert.
        return ItemChoosingPageBinding.inflate(inflater, parent);
    }

    @Override
    public void convert(ChoosingPageVO data, int position) {

        binding.tvTitle.setText(data.text);
        // Each count is joined to its unit. For example, houseNum 3 shows "3套" and shareNum 12
        // shows "12次".
        binding.tvNumber.setText(data.houseNum + "套");
        binding.tvShareNum.setText(data.shareNum + "次");
        // businessTs is turned into display text by TimeUtil.millis2String, rather than being
        // shown raw.
        binding.tvOpTime.setText(TimeUtil.millis2String(data.businessTs));
    }
}
