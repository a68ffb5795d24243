/*
 * Binds one action row (view type 1) in the project detail "more" dialog, showing its name and
 * icon. The text colour and icon switch to their disabled forms when the node is not enabled.
 */
package com.example.yunjj.app_business.adapter.provider;

import android.graphics.Color;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.SHActionNode;

//项目详情 更多 弹窗 操作项
public class SHActionNodeProvider extends BaseNodeProvider {

    /**
     * Colours parsed once per provider instance: dark grey for enabled text and a lighter grey for
     * disabled text.
     */
    private final int defTextColor = Color.parseColor("#333333");
    private final int disableTextColor = Color.parseColor("#999999");

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sh_dialog_action;
    }


    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        SHActionNode headNode = (SHActionNode) item;

        helper.setText(R.id.tvActionName, headNode.name);
        helper.setImageResource(R.id.ivActionIcon, headNode.defRes);
        helper.setTextColor(R.id.tvActionName, headNode.enable ? defTextColor : disableTextColor);
        // The icon that stays is chosen by enable, so a disabled action ends up showing
        // disableRes.
        helper.setImageResource(R.id.ivActionIcon, headNode.enable ? headNode.defRes : headNode.disableRes);
    }


}
