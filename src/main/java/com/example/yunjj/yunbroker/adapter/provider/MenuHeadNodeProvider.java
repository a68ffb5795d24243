/*
 * Draws the heading row of the menu list under view type 0, writing the node's type name into the
 * title text.
 */
package com.example.yunjj.yunbroker.adapter.provider;

import androidx.annotation.NonNull;

import cn.calmeto.app.agent.R;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.yunbroker.adapter.data.MenuHeadNode;

public class MenuHeadNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_menu_head;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // Any node routed to view type 0 must be a MenuHeadNode; anything else fails this cast at
        // bind time.
        MenuHeadNode menuHeadNode = (MenuHeadNode) baseNode;
        baseViewHolder.setText(R.id.tvMenuName, menuHeadNode.getTypeName());
    }
}
