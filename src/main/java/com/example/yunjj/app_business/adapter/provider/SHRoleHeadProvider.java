/*
 * Binds the section header of the role list by setting the title and deciding whether the add
 * button and the tip icon are shown. That choice depends on the header's type, its lock count, how
 * many child rows it holds, and the viewer's role, which is read from the status listener on every
 * bind. Taps on the add button and the tip icon are registered in the constructor and passed
 * unchanged to the supplied header click listener. Type 2 and type 4 headers behave the same way,
 * except that type 2 also needs pool state 0 before adding is allowed.
 */
package com.example.yunjj.app_business.adapter.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.SHRoleHeadNode;
import com.example.yunjj.app_business.listener.OnRoleHeadChildClickListener;
import com.example.yunjj.app_business.listener.RoleListStatusListener;

public class SHRoleHeadProvider extends BaseNodeProvider {

    private Fragment fragment;
    private final RoleListStatusListener statusListener;
    private final OnRoleHeadChildClickListener headChildClickListener;

    public SHRoleHeadProvider(Fragment fragment, RoleListStatusListener listener,
                              OnRoleHeadChildClickListener headChildClickListener) {
        this.fragment = fragment;
        this.statusListener = listener;
        this.headChildClickListener = headChildClickListener;
        // Registering these ids makes the library send taps on them to onChildClick below.
        addChildClickViewIds(R.id.tvRoleAdd);
        addChildClickViewIds(R.id.ivTip);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sh_role_head;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        SHRoleHeadNode headNode = (SHRoleHeadNode) data;
        helper.setText(R.id.tvRoleTitle, headNode.typeName);
        TextView tvRoleAdd = helper.getView(R.id.tvRoleAdd);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        ImageView ivTip = helper.getView(R.id.ivTip);
        // Both views are reset first because a recycled holder can still carry the visibility of
        // an earlier header.
        tvStatus.setVisibility(View.GONE);
        ivTip.setVisibility(View.GONE);

        //锁定时不允许添加
        if (headNode.orderLock > 0) {
            tvRoleAdd.setVisibility(View.GONE);
            if (headNode.type == 2
                    ||
                    headNode.type == 4) {
                ivTip.setVisibility(View.VISIBLE);
            }
            return;
        }

        if (headNode.type == 0) {
            boolean showOwnerAdd = false;
            // Owners can be added while fewer than three are listed: with two child rows a
            // maintainer sees the button, and with three it is hidden.
            if (headNode.childNode == null || headNode.childNode.size() < 3) {
                if (statusListener.isMaintainer() || statusListener.isMaintainerOwner()) {
                    showOwnerAdd = true;
                }
            }
            tvRoleAdd.setVisibility(showOwnerAdd ? View.VISIBLE : View.GONE);
        }
        else if (headNode.type == 1) {
            tvRoleAdd.setVisibility(View.GONE);
        }
        else if (headNode.type == 2 || headNode.type == 4) {
            ivTip.setVisibility(View.VISIBLE);
            //列表为空且为项目负责人时才可添加
            boolean canAdd = (headNode.childNode == null || headNode.childNode.isEmpty())
                    && statusListener.isMaintainerOwner();
            if (headNode.type == 2) {
                canAdd = canAdd && headNode.poolState == 0;
            }
            tvRoleAdd.setVisibility(canAdd ? View.VISIBLE : View.GONE);
        }
        else {
            tvRoleAdd.setVisibility(View.GONE);
        }

    }


    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseNode data,
                             int position) {
        if (headChildClickListener != null) {
            headChildClickListener.onRoleHeadChildClick(helper, view, data, position);
        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }
}
