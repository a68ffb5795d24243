/*
 * Renders `RentActionNode` items as centered 13sp labels with an icon above the text. The label,
 * icon and color all come from the node's `ActionEnum`, chosen by the node's `isStateOff` and
 * `isDisabled` flags and by its optional `stateSpecial` text.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.action_dialog.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.business.base.SingleViewHolder;
import com.solvitor.commonlib.util.DensityUtil;

public class RentActionNodeProvider extends RentActionBaseProvider {

    private static final float TEXT_SIZE = 13;
    private final static int ACTION_TXT_COLOR_ENABLED = Color.parseColor("#333333");
    private final static int ACTION_TXT_COLOR_DISABLED = Color.parseColor("#999999");

    @NonNull
    @Override
    public SingleViewHolder<TextView> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建
        SingleViewHolder<TextView> textHolder = super.onCreateViewHolder(parent, viewType);

        // 设置布局参数
        textHolder.view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置常规字重
        textHolder.view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // 设置字体大小为13sp
        textHolder.view.setTextSize(TEXT_SIZE);
        // 对字居中
        textHolder.view.setGravity(Gravity.CENTER);

        // 图标距离文本
        textHolder.view.setCompoundDrawablePadding(DensityUtil.dp2px(6));

        return textHolder;
    }

    @Override
    public int getItemViewType() {
        return TYPE_ACTION;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {

        if (!(item instanceof RentActionNode)) return;

        RentActionNode node = (RentActionNode) item;

        ActionEnum actionEnum = node.actionEnum;

        SingleViewHolder<TextView> textHolder = (SingleViewHolder<TextView>) helper;

        // For example, `isStateOff` false with `stateSpecial` "x" shows "x". A null or empty
        // `stateSpecial` falls back to `stateOn`, or to `stateOff` when the flag is set.
        String stateStr = node.isStateOff ? actionEnum.stateOff : actionEnum.stateOn;
        if (!TextUtils.isEmpty(node.stateSpecial)) {
            stateStr = node.stateSpecial;
        }
        int iconId = node.isDisabled ? actionEnum.iconDisable : actionEnum.iconEnable;
        int colorId = node.isDisabled ? ACTION_TXT_COLOR_DISABLED : ACTION_TXT_COLOR_ENABLED;
        // `delHouse` and `delRoom` always show the enabled icon and dark text, even when the node
        // is disabled.
        switch (node.actionEnum) {
            case delHouse:
            case delRoom:
                colorId = ACTION_TXT_COLOR_ENABLED;
                iconId = node.actionEnum.iconEnable;
                break;
        }
        textHolder.view.setText(stateStr);
        // The icon goes in the top slot, and zeros clear the other three, so a reused view keeps
        // no drawable from its previous binding.
        textHolder.view.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
        // The color is set on every bind, so a reused view that last showed a disabled action does
        // not keep grey text.
        textHolder.view.setTextColor(colorId);

    }

}
