/*
 * Leaf tree node for one action, holding its id, label, parent group code, two resource values and
 * an enabled flag; its child list is always null.
 */
package com.example.yunjj.app_business.adapter.data;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class SHActionNode extends BaseNode {
    public int id;
    public String name;
    public int defRes;
    public int disableRes;
    /**
     * Only stored here; nothing in this class chooses between defRes and disableRes by this flag.
     */
    public boolean enable;
    public int parentType;

    /**
     * Shortcut for an enabled action with disableRes left at 0.
     */
    public SHActionNode(int id, String name, int parentType, int defRes) {
        this(id, name, parentType, defRes, 0, true);
    }

    /**
     * Assigns every field as given, with no checks on any value.
     */
    public SHActionNode(int id, String name, int parentType, int defRes, int disableRes, boolean enable) {
        this.id = id;
        this.name = name;
        this.parentType = parentType;
        this.defRes = defRes;
        this.disableRes = disableRes;
        this.enable = enable;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Leaf node: actions have no children.
        return null;
    }
}
