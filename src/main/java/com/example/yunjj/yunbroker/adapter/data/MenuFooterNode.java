/*
 * Marks the footer row of the menu list; as a leaf node it reports no children by returning null.
 */
package com.example.yunjj.yunbroker.adapter.data;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class MenuFooterNode extends BaseNode {

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
