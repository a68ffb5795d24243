/*
 * Builds a two-level expandable list of rental roles with the BRVAH node adapter. Each
 * RHRoleHeadNode is a group whose children are owner or user nodes, and a group with no children
 * gets an RHRoleEmptyNode as its footer. The constructor registers one provider per node kind and
 * gives the fragment and status listener to the three that take them. getItemType maps each
 * flattened node to the number that selects its provider. The type and parentType fields on the
 * nodes tell child and footer rows which group they belong to.
 */
package com.example.yunjj.app_business.adapter.rent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalMaintainVO;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;
import com.example.yunjj.app_business.adapter.provider.RHRoleEmptyProvider;
import com.example.yunjj.app_business.adapter.provider.RHRoleHeadProvider;
import com.example.yunjj.app_business.adapter.provider.RHRoleOwnerProvider;
import com.example.yunjj.app_business.adapter.provider.RHRoleUserProvider;
import com.example.yunjj.app_business.listener.OnOwnerChildClickListener;
import com.example.yunjj.app_business.listener.OnRoleHeadChildClickListener;
import com.example.yunjj.app_business.listener.OnRoleUserChildClickListener;
import com.example.yunjj.app_business.listener.RoleListStatusListener;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RHRoleListAdapter extends BaseNodeAdapter {

    public RHRoleListAdapter(Fragment fragment, RoleListStatusListener statusListener,
                             OnRoleHeadChildClickListener headerChildListener,
                             OnOwnerChildClickListener ownerChildListener,
                             OnRoleUserChildClickListener userChildListener) {
        // Head and empty rows use full-span providers so they fill the whole row in a grid layout.
        // Owner and user rows are ordinary providers.
        addFullSpanNodeProvider(new RHRoleHeadProvider(fragment, statusListener, headerChildListener));
        super.addNodeProvider(new RHRoleOwnerProvider(fragment, statusListener, ownerChildListener));
        super.addNodeProvider(new RHRoleUserProvider(fragment, statusListener, userChildListener));
        addFullSpanNodeProvider(new RHRoleEmptyProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof RHRoleHeadNode) {
            return 1;
        } else if (node instanceof RHRoleEmptyNode) {
            return 2;
        } else if (node instanceof RHRoleOwnerNode){
            return 3;
        } else if (node instanceof RHRoleUserNode){
            return 4;
        }
        return -1;
    }

    //nodeType 1
    public static class RHRoleHeadNode extends BaseNode implements NodeFooterImp {
        /**
         * getChildNode returns this very list, so whatever it holds is what the adapter treats as
         * the group's children.
         */
        public List<BaseNode> childNode;
        public int type;
        public String typeName;
        public int checkStatus;
        //分佣锁定状态
        public int orderLock;

        public RHRoleHeadNode(List<BaseNode> childNode, int type, String typeName) {
            this.childNode = childNode;
            this.type = type;
            this.typeName = typeName;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return this.childNode;
        }

        @Nullable
        @Override
        public BaseNode getFooterNode() {
            // A null or empty child list returns a fresh empty node carrying this group's type, so
            // an empty group still shows one placeholder row. When children are present, no footer
            // is added.
            if (childNode == null || childNode.isEmpty()) {
                return new RHRoleEmptyNode(type);
            }
            return null;
        }
    }

    //nodeType 2
    public static class RHRoleEmptyNode extends BaseNode {
        public int type;

        public RHRoleEmptyNode(int type) {
            this.type = type;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }

    //nodeType 3
    public static class RHRoleOwnerNode extends BaseNode{
        public RentalContactDTO contactModel;
        public int index = 0;
        public int count = 0;
        /**
         * Type of the enclosing head node, copied in at construction.
         */
        public int parentType;
        //分佣锁定状态
        public int orderLock;

        public RHRoleOwnerNode(int parentType){
            this.parentType=parentType;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }

    //nodeType 4
    public static class RHRoleUserNode extends BaseNode{
        public RentalMaintainVO rhMaintainerVO;
        public int parentType;
        //分佣锁定状态
        public int orderLock;

        public RHRoleUserNode(int parentType){
            this.parentType=parentType;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }
}
