/*
 * Shows house tags as small rounded QMUITextView chips built in code with no layout file, using a
 * corner radius and padding converted from dp once in the constructor. Each chip takes its text
 * and colors from the bound SHTagsBean.
 */
package com.example.yunjj.app_business.adapter.second_hand;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.data.SHTagsBean;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.DensityUtil;

public class SHDetailTagsAdapter extends BaseQuickAdapter<SHTagsBean, BaseViewHolder> {

    private int radius;
    private int paddingStart;
    private int paddingTop;

    public SHDetailTagsAdapter() {
        super(0);

        radius = DensityUtil.dp2px(App.getApp(), 3f);
        paddingStart = DensityUtil.dp2px(App.getApp(), 6.5f);
        paddingTop = DensityUtil.dp2px(App.getApp(), 2f);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        QMUITextView tvTag = new QMUITextView(parent.getContext());
        tvTag.setRadius(radius);
        tvTag.setPadding(paddingStart, paddingTop, paddingStart, paddingTop);
        // Text size 9 is in sp, the TextView default unit.
        tvTag.setTextSize(9);
        return new BaseViewHolder(tvTag);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SHTagsBean item) {
        TextView tvTag = (TextView) holder.itemView;
        tvTag.setText(item.name);
        // A color of 0 counts as unset, so the default background and text colors are used
        // instead; an explicit 0 also falls back to them.
        tvTag.setBackgroundColor(item.bgColor == 0 ? 0xFFEBEFFA : item.bgColor);
        tvTag.setTextColor(item.textColor == 0 ? 0xFF5777BD : item.textColor);
    }
}
