/*
 * Leaf footer node for an online-store section. OnlineStoreHeadNode creates it with the section
 * type and the number of children that section holds.
 */
package com.example.yunjj.app_business.adapter.data;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class OnlineStoreEmptyNode extends BaseNode {
    public int type;
    public int itemCount;

    public OnlineStoreEmptyNode(int type, int itemCount) {
        this.type = type;
        this.itemCount = itemCount;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
