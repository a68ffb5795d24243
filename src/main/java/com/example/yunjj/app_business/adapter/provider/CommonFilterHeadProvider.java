/*
 * Renders section headers of a node-based filter list by putting each header node's typeName into
 * item_section_head. It uses view type 0, which the owning adapter's getItemType must return for
 * header nodes.
 */
package com.example.yunjj.app_business.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.CommonFilterHeadNode;

public class CommonFilterHeadProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_section_head;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // The cast assumes the adapter sends only CommonFilterHeadNode items to type 0; any other
        // node would throw ClassCastException.
        CommonFilterHeadNode baseNode = (CommonFilterHeadNode) item;
        helper.setText(R.id.tv_title,baseNode.typeName);
    }
}
