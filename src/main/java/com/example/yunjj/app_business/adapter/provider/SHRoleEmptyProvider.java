/*
 * Renders the placeholder row of the role list: if the row's root view is a TextView, it shows "no
 * owner yet" for node type 0 and "no associated agent" for any other type.
 */
package com.example.yunjj.app_business.adapter.provider;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.SHRoleEmptyNode;

public class SHRoleEmptyProvider extends BaseNodeProvider {


    @Override
    public int getItemViewType() {
        // View type 2 must differ from the sibling providers' 1, 3 and 4, because the node adapter
        // routes each row to the provider whose type matches.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sh_role_empty;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        if (null == baseNode) {
            return;
        }
        SHRoleEmptyNode emptyNode = (SHRoleEmptyNode) baseNode;
        View view = baseViewHolder.itemView;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (emptyNode.type == 0){
                tv.setText("暂无业主");
            }else{
                tv.setText("暂无关联经纪人");
            }
        }
    }


}
