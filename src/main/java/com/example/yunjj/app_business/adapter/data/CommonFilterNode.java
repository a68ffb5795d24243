/*
 * Leaf option in a filter tree; it returns null children, so it has nothing to expand. It records
 * its id, name, the type it was given as parentType, and selection flags.
 */
package com.example.yunjj.app_business.adapter.data;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class CommonFilterNode extends BaseNode {

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public int id;
    public String name;
    public int parentType;
    public boolean selected;
    // 默认是否选中
    public boolean defSelect;

    // 当没有选项选中时，是否也默认选中
    public boolean needSelectWhenNoneSelect;

    /**
     * All three selection flags start false, and callers set them after construction.
     */
    public CommonFilterNode(int id, String name, int parentType) {
        this.id = id;
        this.name = name;
        this.parentType = parentType;
    }

}
