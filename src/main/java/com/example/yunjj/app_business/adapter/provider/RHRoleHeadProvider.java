/*
 * Renders the header row of a role group under view type 1 and decides whether its add button and
 * tip icon show. The decision combines the node's order lock, its role type, how many children it
 * already holds and the current user's permissions from RoleListStatusListener. Taps on the add
 * button and the tip icon are passed on to the supplied listener.
 */
package com.example.yunjj.app_business.adapter.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.rent.RHRoleListAdapter;
import com.example.yunjj.app_business.listener.OnRoleHeadChildClickListener;
import com.example.yunjj.app_business.listener.RoleListStatusListener;

public class RHRoleHeadProvider extends BaseNodeProvider {

    private final OnRoleHeadChildClickListener headChildClickListener;
    private final RoleListStatusListener statusListener;
    private Fragment fragment;

    //角色对象
    public RHRoleHeadProvider(Fragment fragment,
                              RoleListStatusListener statusListener,
                              OnRoleHeadChildClickListener headChildClickListener) {
        super();
        this.fragment = fragment;
        this.statusListener = statusListener;
        this.headChildClickListener = headChildClickListener;
        // Registers both views so the adapter routes their taps to onChildClick.
        addChildClickViewIds(R.id.tvRoleAdd, R.id.ivTip);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rh_role_head;
    }


    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        final RHRoleListAdapter.RHRoleHeadNode roleHeadNode = (RHRoleListAdapter.RHRoleHeadNode) item;
        helper.setText(R.id.tvRoleTitle, roleHeadNode.typeName);

        final TextView tvRoleAdd = helper.getView(R.id.tvRoleAdd);
        final TextView tvStatus = helper.getView(R.id.tvStatus);
        final ImageView ivTip = helper.getView(R.id.ivTip);

        // Both views start hidden on each bind because rows are recycled; the later branches only
        // turn them on where needed.
        tvStatus.setVisibility(View.GONE);
        ivTip.setVisibility(View.GONE);

        // A locked order never offers adding, but types 2 and 4 still show the tip icon.
        if (roleHeadNode.orderLock == 1) {
            tvRoleAdd.setVisibility(View.GONE);

            if (roleHeadNode.type == 2 || roleHeadNode.type == 4) {
                ivTip.setVisibility(View.VISIBLE);
            }

        } else {
            if (roleHeadNode.type == 0) {
                //业主
                if (roleHeadNode.childNode != null && roleHeadNode.childNode.size() >= 3) {
                    tvRoleAdd.setVisibility(View.GONE);
                } else {
                    // Below the child limit, add shows only to maintainers or maintainer owners.
                    if (statusListener.isMaintainer() || statusListener.isMaintainerOwner()) {
                        tvRoleAdd.setVisibility(View.VISIBLE);
                    } else {
                        tvRoleAdd.setVisibility(View.GONE);
                    }
                }
            } else if (roleHeadNode.type == 1) {
                //经纪人
                tvRoleAdd.setVisibility(View.GONE);
            } else if (roleHeadNode.type == 2 || roleHeadNode.type == 4) {
                //维护人
                ivTip.setVisibility(View.VISIBLE);
                // Maintainer groups take one entry: any existing child hides add, and with none it
                // shows only to a maintainer owner.
                if (roleHeadNode.childNode != null && !roleHeadNode.childNode.isEmpty()) {
                    tvRoleAdd.setVisibility(View.GONE);
                } else if (statusListener.isMaintainerOwner()) {
                    tvRoleAdd.setVisibility(View.VISIBLE);
                } else {
                    tvRoleAdd.setVisibility(View.GONE);
                }
            } else {
                // Any other type never shows add.
                tvRoleAdd.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // With a null listener, taps do nothing.
        if (headChildClickListener != null) {
            headChildClickListener.onRoleHeadChildClick(helper, view, data, position);
        }
    }


}
