/*
 * Binds the title row (view type 0) of the action list in the project detail "more" dialog,
 * showing the head node's typeName.
 */
package com.example.yunjj.app_business.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.SHActionHeadNode;

//项目详情 更多 弹窗 头部
public class SHActionHeadProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sh_dialog_action_title;
    }


    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        SHActionHeadNode headNode = (SHActionHeadNode) item;
        helper.setText(R.id.tvTitle, headNode.typeName);
    }


}
