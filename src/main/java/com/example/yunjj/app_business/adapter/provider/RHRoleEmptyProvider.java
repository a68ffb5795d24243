/*
 * Fills the placeholder row shown when a role group has no members, choosing the message by the
 * empty node's type. It relies on the layout root itself being a TextView.
 */
package com.example.yunjj.app_business.adapter.provider;

import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.rent.RHRoleListAdapter;

public class RHRoleEmptyProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rh_role_empty;
    }


    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        if (item == null) {
            return;
        }
        final RHRoleListAdapter.RHRoleEmptyNode emptyNode = (RHRoleListAdapter.RHRoleEmptyNode) item;
        // If the root view is not a TextView the row is left unchanged.
        if(helper.itemView instanceof TextView){
            final TextView tvEmpty = (TextView) helper.itemView;
            // Type 0 gets the no-owner message; any other type gets the no-linked-agent message.
            if(emptyNode.type == 0){
                tvEmpty.setText("暂无业主");
            }else {
                tvEmpty.setText("暂无关联经纪人");
            }
        }
    }


}
