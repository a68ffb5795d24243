/*
 * Section heading node that holds a category title and the action nodes under it. `getChildNode`
 * returns the stored list itself, so later changes to that list show through.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.action_dialog.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class RentActionHeadNode extends BaseNode {

    public final String category;
    public final List<BaseNode> childNode;

    public RentActionHeadNode(String category,List<BaseNode> childNode) {
        this.category = category;
        this.childNode = childNode;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
