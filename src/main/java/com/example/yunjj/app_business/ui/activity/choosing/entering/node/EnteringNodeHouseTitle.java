/*
 * Header row over one house group, showing how many houses of that type are selected plus a limit
 * hint. The adapter creates it with the group's size and, after a deletion, updates the count and
 * rebinds the same row.
 */
package com.example.yunjj.app_business.ui.activity.choosing.entering.node;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.NodeChoosingEnteringTitleBinding;
import com.example.yunjj.business.extend.adapter.enode.ENodeBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeBaseProvider;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

public class EnteringNodeHouseTitle extends ENodeBase<EnteringNodeHouseTitle.Provider>
        implements EnteringNodeItemType {

    /**
     * Used only inside the hint text; nothing in this class caps the count.
     */
    private static final int MAX_SELECT_PROJECT_COUNT = 10;
    /**
     * Mutable: the adapter sets it after a deletion and rebinds this same row rather than creating
     * a new title.
     */
    private int count; // 房源个数
    public final EnteringHouseTypeEnum houseTypeEnum; // 房源类型

    public EnteringNodeHouseTitle(int count, EnteringHouseTypeEnum houseTypeEnum) {
        this.count = count;
        this.houseTypeEnum = houseTypeEnum;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static class Provider extends ENodeBaseProvider<NodeChoosingEnteringTitleBinding, EnteringNodeHouseTitle> {

        @Override
        public void doConvert(NodeChoosingEnteringTitleBinding viewBinding, EnteringNodeHouseTitle data) {
            // Builds one styled line from the count and the type label. Example: count 3 and RENT
            // give "已选择 3套出租房(最多可以添加10个出租房)", with the count in the theme colour, count and label
            // bold, and the hint grey at 12dp.
            String houseType = data.houseTypeEnum.houseType;
            SpanUtils.with(viewBinding.tvTitle)
                    .append("已选择")
                    .append(" " + data.count + "套")
                    .setBold()
                    .setForegroundColor(context.getColor(R.color.theme_color))
                    .append(houseType)
                    .setBold()
                    .append("(最多可以添加" + MAX_SELECT_PROJECT_COUNT + "个" + houseType + ")")
                    .setForegroundColor(Color.parseColor("#999999"))
                    .setFontSize(DensityUtil.dp2px(12), false)
                    .create();
        }

        @Override
        protected NodeChoosingEnteringTitleBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
            return NodeChoosingEnteringTitleBinding.inflate(inflater, parent, false);
        }

        @Override
        public int getItemViewType() {
            return TITLE;
        }
    }
}
