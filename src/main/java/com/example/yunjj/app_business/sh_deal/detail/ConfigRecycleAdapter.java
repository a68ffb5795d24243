/*
 * Binds achievement-type items to plain centred TextViews built in code, and colours each one from
 * its tabSelect flag using the four colours given at construction. The adapter only reads
 * tabSelect, so whatever changes that flag must also refresh the item so that convert runs again.
 */
package com.example.yunjj.app_business.sh_deal.detail;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.calmeto.http.model.shdeal.AchvDto;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.SingleViewHolder;
import com.solvitor.commonlib.util.DensityUtil;

/**
 * 业绩类型 tab：显示类型名，选中与未选中各用一组背景色与文字色
 */
public class ConfigRecycleAdapter extends BaseQuickAdapter<AchvDto, SingleViewHolder<TextView>> {

    /**
     * All four colours are colour ints passed straight to setTextColor and setBackgroundColor, not
     * resource ids.
     */
    private final int selectBgColor;
    private final int selectTextColor;
    private final int normalBgColor;
    private final int normalTextColor;

    public ConfigRecycleAdapter(int selectBgColor, int selectTextColor, int normalBgColor, int normalTextColor) {
        // Layout id 0 is never inflated; onCreateDefViewHolder builds the TextView directly.
        super(0);
        this.selectBgColor = selectBgColor;
        this.selectTextColor = selectTextColor;
        this.normalBgColor = normalBgColor;
        this.normalTextColor = normalTextColor;
    }

    @NonNull
    @Override
    protected SingleViewHolder<TextView> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        // The unit is sp, the TextView default for this overload.
        textView.setTextSize(13);
        textView.setPadding(DensityUtil.dp2px(12f), DensityUtil.dp2px(4f), DensityUtil.dp2px(12f), DensityUtil.dp2px(4f));
        return new SingleViewHolder<>(textView);
    }

    @Override
    protected void convert(@NonNull SingleViewHolder<TextView> holder, AchvDto item) {
        holder.view.setText(item.name);
        // One flag picks both colours, so a selected item gets selectTextColor on selectBgColor
        // and an unselected one gets the normal pair.
        holder.view.setTextColor(item.tabSelect ? selectTextColor : normalTextColor);
        holder.view.setBackgroundColor(item.tabSelect ? selectBgColor : normalBgColor);
    }
}
