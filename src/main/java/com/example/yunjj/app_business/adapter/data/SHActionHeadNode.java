/*
 * Acts as a group node in a BaseNode tree, holding a child list with a numeric type and a label.
 * getChildNode returns the list it was given, so changes to that list show up as the node's
 * children.
 */
package com.example.yunjj.app_business.adapter.data;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class SHActionHeadNode extends BaseNode {
    public List<BaseNode> childNode;
    public int type;
    public String typeName;

    public SHActionHeadNode(List<BaseNode> childNode, int type, String typeName) {
        this.childNode = childNode;
        this.type = type;
        this.typeName = typeName;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
