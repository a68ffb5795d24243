/*
 * Empty-state footer for a store section, chosen by the node's type. Type 1 shows the hint and a
 * button to add display projects. Type 2 hides the hint and shows a button to add sale listings.
 * Type 3 shows a button to add rent listings, but only while itemCount is 0. Any other case hides
 * both the hint and the button. Tapping llAddProject calls addProject, addSh or addRent on the
 * listener, again by type.
 */
package com.example.yunjj.app_business.adapter.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.OnlineStoreEmptyNode;

public class OnlineStoreEmptyNodeProvider extends BaseNodeProvider {

    private NodeEmptyAddListener emptyAddListener;

    public OnlineStoreEmptyNodeProvider(NodeEmptyAddListener nodeEmptyAddListener) {
        // Registering the id is what routes taps on llAddProject to onChildClick below.
        addChildClickViewIds(R.id.llAddProject);
        emptyAddListener = nodeEmptyAddListener;
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_online_store_empty;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        if (item == null) return;
        OnlineStoreEmptyNode onlineStoreEmptyNode = (OnlineStoreEmptyNode) item;
        if (onlineStoreEmptyNode.type == 1) {
            helper.setGone(R.id.tvHint, false);
            helper.setGone(R.id.llAddProject, false);
            helper.setText(R.id.tvAddProject, "添加展示楼盘");
        } else if (onlineStoreEmptyNode.type == 2) {
            helper.setGone(R.id.tvHint, true);
            helper.setGone(R.id.llAddProject, false);
            helper.setText(R.id.tvAddProject, "添加展示出售房源");
        } else if (onlineStoreEmptyNode.type == 3 && onlineStoreEmptyNode.itemCount == 0) {
            helper.setGone(R.id.tvHint, true);
            helper.setGone(R.id.llAddProject, false);
            helper.setText(R.id.tvAddProject, "添加展示出租房源");
        } else {
            // Both views are hidden explicitly so a recycled view does not keep a button from an
            // earlier binding.
            helper.setGone(R.id.tvHint, true);
            helper.setGone(R.id.llAddProject, true);
        }
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        if (view.getId() == R.id.llAddProject) {
            // The instanceof check keeps a non-empty node from causing a ClassCastException.
            if (data instanceof OnlineStoreEmptyNode) {
                OnlineStoreEmptyNode onlineStoreEmptyNode = (OnlineStoreEmptyNode) data;
                if (onlineStoreEmptyNode.type == 1) {
                    // With a null listener the tap is silently ignored; the same holds for each
                    // type below.
                    if (emptyAddListener != null) {
                        emptyAddListener.addProject();
                    }
                } else if (onlineStoreEmptyNode.type == 2) {
                    if (emptyAddListener != null) {
                        emptyAddListener.addSh();
                    }
                } else if (onlineStoreEmptyNode.type == 3) {
                    if (emptyAddListener != null) {
                        emptyAddListener.addRent();
                    }
                }
            }
        }
    }

    /**
     * Callbacks for the three add buttons; the caller of the constructor supplies the
     * implementation.
     */
    public interface NodeEmptyAddListener {
        void addProject();

        void addSh();

        void addRent();
    }

}
