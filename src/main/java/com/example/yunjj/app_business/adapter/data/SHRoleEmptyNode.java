/*
 * Placeholder leaf that keeps only the role type of the empty group it stands for; getChildNode
 * returns null, so it has no children.
 */
package com.example.yunjj.app_business.adapter.data;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class SHRoleEmptyNode extends BaseNode {
    public int type;

    public SHRoleEmptyNode(int type){
        this.type = type;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

}
