/*
 * Renders selectable filter options as view type 1. Each option is a text chip whose background
 * and text color switch between a highlighted theme-color style and a grey style, according to the
 * node's selected flag.
 */
package com.example.yunjj.app_business.adapter.provider;

import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.CommonFilterNode;

public class CommonFilterNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_section_content;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        TextView viewById = helper.getView(R.id.tv);

        CommonFilterNode commonFilterNode = (CommonFilterNode) item;
        // Background and text color are both set in every case, so a recycled chip never keeps the
        // previous item's selected look.
        viewById.setBackgroundResource(commonFilterNode.selected? R.drawable.bg_4corner_solid_ebeffa_stoker_theme_color : R.drawable.bg_4corner_f2f2f2);
        // Context.getColor(int) needs API level 23 or later.
        viewById.setTextColor(getContext().getColor(commonFilterNode.selected? R.color.theme_color : R.color.color_666666));
        viewById.setText(commonFilterNode.name);
    }
}
