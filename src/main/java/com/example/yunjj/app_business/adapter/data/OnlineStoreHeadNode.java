/*
 * Section header in the online-store tree, holding its child nodes, a type and a display name. As
 * a NodeFooterImp, it can supply a footer node that follows its children.
 */
package com.example.yunjj.app_business.adapter.data;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

public class OnlineStoreHeadNode extends BaseNode implements NodeFooterImp {

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public List<BaseNode> childNode;
    public int type;
    public int maxSize;
    public String typeName;

    public OnlineStoreHeadNode(List<BaseNode> childNode, int type, String name) {
        this.childNode = childNode;
        this.type = type;
        typeName = name;
    }


    /**
     * Builds a new OnlineStoreEmptyNode on each call. For example, null children give itemCount 0,
     * an empty list gives 0, and type 3 with five children gives 5. Any other type that has
     * children gets no footer.
     */
    @Nullable
    @Override
    public BaseNode getFooterNode() {
        // 无子节点或类型为3时显示底部节点
        if (childNode == null || childNode.isEmpty() || type == 3) {
            return new OnlineStoreEmptyNode(type, childNode == null ? 0 : childNode.size());
        } else {
            return null;
        }

    }
}
