/*
 * Group header node of a filter tree. It holds its option nodes as children for the node adapter,
 * along with a numeric type, a display name and whether several options may be chosen at once.
 */
package com.example.yunjj.app_business.adapter.data;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class CommonFilterHeadNode extends BaseNode {
    public List<BaseNode> childNode;
    public int type;
    public String typeName;
    // 是否为多选，默认均为false
    public boolean multiple;

    /**
     * The three-argument form always creates a single-choice group by passing false for multiple.
     */
    public CommonFilterHeadNode(List<BaseNode> childNode, int type, String name) {
        this(childNode, type, name, false);
    }

    public CommonFilterHeadNode(List<BaseNode> childNode, int type, String name, boolean multiple) {
        this.childNode = childNode;
        this.type = type;
        typeName = name;
        this.multiple = multiple;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
